/*
 * Bundles the payment confirmation screen's UI signals, each wrapped in an Event: loading, server
 * errors, a success value and navigation to details.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Every field defaults to null, so an instance can set only the signals that apply.
 */
data class PaymentConfirmationUiModel(
    val showLoading: Event<Boolean>? = null,
    val showErrors: Event<List<ServerError>>? = null,
    val success: Event<Int>? = null,
    val navigateToDetails: Event<PaymentDetailsResumeModel>? = null,
)
