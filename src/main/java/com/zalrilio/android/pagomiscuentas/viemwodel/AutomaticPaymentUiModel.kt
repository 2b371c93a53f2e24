/*
 * Automatic-payment screen state: a loading flag that defaults to false, plus error text and
 * success, both wrapped in Event and null when absent.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

data class AutomaticPaymentUiModel(
    val isLoading: Boolean? = false,
    val showError: Event<String>? = null,
    val showSuccess: Event<NullModel>? = null,
)
