/*
 * Groups the Event-wrapped outputs of a POS terminal request: a loading flag, a NullModel success
 * bottom sheet trigger and server errors.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class RequestPosUiModel(
    val showLoading: Event<Boolean?>,
    val showSuccessBottomSheet: Event<NullModel?>,
    val showErrors: Event<List<ServerError>?>
)
