/*
 * Groups the payment flow's screen state: a loading flag, plus success, error, dialog and
 * options-screen signals carried as nullable Events with their payloads.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel

import com.zalrilio.android.cards.creditcard.core.model.statement.LastStatement
import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

/**
 * Only shouldShowLoading is a plain Boolean rather than an Event, and no field has a default
 * value.
 */
data class PaymentUiModel(
    val shouldShowLoading: Boolean?,
    val showSuccess: Event<NullModel>?,
    val showPaymentErrorDialog: Event<String>?,
    val showYouDidntPayPrevDebtDialog: Event<LastStatement>?,
    val showAdvanceMoneyDialog: Event<NullModel>?,
    val showPaymentOptionsScreen: Event<PayStatementMinimumModel>?,
)
