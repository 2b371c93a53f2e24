/*
 * Groups screen state: the current content model is held unwrapped, and every other signal is
 * wrapped in an Event whose payload may be null.
 */
package com.zalrilio.android.pymes_onboarding.request.model

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class PymesRequestStateUiModel(
    val showContent: PymesRequestStateModel?,
    val showLoading: Event<Boolean?>,
    val showButtonLoading: Event<Boolean?>,
    val showNewStep: Event<((Context) -> Intent)?>,
    val goBack: Event<NullModel?>,
    val showError: Event<List<ServerError>?>,
    val showAlert: Event<String?>,
)
