/*
 * Chooses an optional warning line for the last statement from its status and its payment
 * configuration. The line is null for most statuses. It is a formatted warning that contains the
 * due date when an unpaid statement's automatic payment has been stopped, and a fixed warning once
 * the statement is unpaid and past due.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.domain.mapper.CreditCardDateFormatter
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.core.usecase.GetStringUtil
import java.util.Date
import javax.inject.Inject

class LastStatementExtraWarningLabelMapper @Inject constructor(
    private val stringUtil: GetStringUtil,
    private val dateFormatter: CreditCardDateFormatter
) {

    fun buildWarningLabel(
        status: CreditCardStatementStatus,
        statementDueDate: Date,
        config: LastStatementConfig
    ): String? {
        // The due date is formatted on every call, even when the status makes the result null.
        val statementDueDateStr = dateFormatter.formatDateTime(statementDueDate)
        val isAutoPaymentStopped =
            config is LastStatementConfig.AutomaticPaymentIsStoppedJustForThisStatement

        // The when is exhaustive over the statement statuses with no else branch, so adding a
        // status forces a decision here.
        return when (status) {
            CreditCardStatementStatus.PAID_FULL,
            CreditCardStatementStatus.WITHOUT_DEBT,
            CreditCardStatementStatus.PAID_MINIMUM,
            CreditCardStatementStatus.OPEN,
            CreditCardStatementStatus.FUTURE -> null

            CreditCardStatementStatus.UNPAID ->
                if (isAutoPaymentStopped) {
                    // The formatted due date is the single format argument, for example "…stopped…
                    // <due date>".
                    stringUtil.getFormattedString(R.string.credit_card_automatic_payment_stopped_warning, statementDueDateStr)
                } else {
                    // An unpaid statement whose automatic payment is still active needs no extra
                    // warning.
                    null
                }

            CreditCardStatementStatus.UNPAID_DUE ->
                stringUtil.getStringWithOptionalParam(R.string.credit_card_unpaid_due_warning)
        }
    }
}
