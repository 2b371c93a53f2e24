package com.zalrilio.notification.debin.ui.viewmodel

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Loading and success signals carry NullModel, which holds no data; only showErrorsEvent carries a
 * payload, the server errors.
 */
internal data class DebinUiModel(
    val showLoadingEvent: Event<NullModel?>,
    val hideLoadingEvent: Event<NullModel?>,
    val acceptSuccessEvent: Event<NullModel?>,
    val declineSuccessEvent: Event<NullModel?>,
    val showErrorsEvent: Event<List<ServerError>?>,
)
