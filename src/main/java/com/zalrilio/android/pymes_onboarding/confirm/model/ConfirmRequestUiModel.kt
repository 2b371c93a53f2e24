/*
 * Bundles the one-shot UI events for the confirm screen; every field defaults to null, so an
 * instance may set just one event.
 */
package com.zalrilio.android.pymes_onboarding.confirm.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class ConfirmRequestUiModel(
    val showLoading: Event<Boolean>? = null, // Screen level loading
    val showButtonLoading: Event<Boolean>? = null, // Button level loading
    val showError: Event<List<ServerError>>? = null,

    val showRequestState: Event<NullModel>? = null,
    val showInfoSuccess: Event<InfoUiModel>? = null
)
