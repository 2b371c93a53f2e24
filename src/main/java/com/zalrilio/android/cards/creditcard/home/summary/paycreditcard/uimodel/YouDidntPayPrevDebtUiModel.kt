/*
 * Reports what to show when a previous debt is unpaid: an event opening the payment options with
 * its minimum-payment model, or an event carrying server errors.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel

import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class YouDidntPayPrevDebtUiModel(
    val showPaymentOptionsScreen: Event<PayStatementMinimumModel>?,
    val showErrors: Event<List<ServerError>>?
)
