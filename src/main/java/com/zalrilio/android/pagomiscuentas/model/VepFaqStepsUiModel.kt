/*
 * Immutable screen state: a loading flag plus nullable Event-wrapped payloads for server errors,
 * instruction steps and FAQ text, each null when absent.
 */
package com.zalrilio.android.pagomiscuentas.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.StepsUiModel
import com.zalrilio.android.core.util.event.Event

data class VepFaqStepsUiModel(
    val showLoading: Boolean = false,
    val showError: Event<List<ServerError>>? = null,
    val showInstructions: Event<List<StepsUiModel>>? = null,
    val showFaqs: Event<String>? = null
)
