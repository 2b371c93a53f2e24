package com.zalrilio.android.pagomiscuentas.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Screen state holding a loading flag and optional Event wrappers for a successful adhered service
 * or server errors; the defaults show nothing.
 */
data class AdheredUiModel(

    val showLoading: Boolean = false,

    val showSuccess: Event<UtilitiesAdheredService>? = null,

    val showErrors: Event<List<ServerError>>? = null
)
