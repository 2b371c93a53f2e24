package com.zalrilio.notification.debin.ui.viewmodel

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Loading and success signals carry NullModel, which holds no data; only showErrors carries a
 * payload, the server errors.
 */
internal data class DebinUiModel(
    val showLoading: Event<NullModel>,
    val hideLoading: Event<NullModel>,
    val acceptSuccess: Event<NullModel>,
    val declineSuccess: Event<NullModel>,
    val showErrors: Event<List<ServerError>>,
)
