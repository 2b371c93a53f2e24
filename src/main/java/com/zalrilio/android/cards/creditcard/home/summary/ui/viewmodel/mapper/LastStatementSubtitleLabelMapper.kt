/*
 * Builds the subtitle under the last statement. The text comes from the statement's status and
 * either its closing date or its due date. Settled statuses give two lines: a countdown to closing
 * from the days-left mapper, then a status sentence. Unpaid statuses give one line from the
 * due-date distance mapper. Open and future statements give an empty result.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper

import android.text.Spannable
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.cards.creditcard.di.CreditCardModule.SpannableStringBuilderProvider
import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import com.zalrilio.android.core.usecase.GetStringUtil
import javax.inject.Inject

class LastStatementSubtitleLabelMapper @Inject constructor(
    private val spannableStringBuilderProvider: SpannableStringBuilderProvider,
    private val daysLeftToCloseMapper: GetDaysLeftToCloseMapper,
    private val dueDateDistanceMapper: GetDueDateDistanceInReadableDaysMapper,
    private val stringUtil: GetStringUtil
) {

    fun buildSubtitle(lastStatement: PayStatementMinimumModel): Spannable {
        val spannableBuilder = spannableStringBuilderProvider.provideSpannableStringBuilder()
        // The text is assembled in a plain StringBuilder and copied into the spannable once at the
        // end, so the subtitle carries no styling spans.
        val stringBuilder = StringBuilder()

        // The empty spannable is returned straight away, so the final append is skipped for these
        // two statuses.
        when (lastStatement.status) {
            CreditCardStatementStatus.OPEN,
            CreditCardStatementStatus.FUTURE -> {
                // Nothing to show
                return spannableBuilder
            }

            // PAID_FULL, PAID_MINIMUM and WITHOUT_DEBT share one shape: the closing countdown, a
            // newline, then the status-specific sentence.
            CreditCardStatementStatus.PAID_FULL -> {
                stringBuilder.append(daysLeftToCloseMapper.getDaysLeftToCloseText(lastStatement.closingDate))
                    .append("\n")
                    .append(stringUtil.getStringWithOptionalParam(R.string.credit_card_statement_paid_full))
            }

            CreditCardStatementStatus.PAID_MINIMUM -> {
                stringBuilder.append(daysLeftToCloseMapper.getDaysLeftToCloseText(lastStatement.closingDate))
                    .append("\n")
                    .append(stringUtil.getStringWithOptionalParam(R.string.credit_card_statement_paid_minimum))
            }

            // Unpaid statements show only how far away the due date is, based on dueDate rather
            // than closingDate.
            CreditCardStatementStatus.UNPAID -> {
                stringBuilder.append(dueDateDistanceMapper.getDueDateDistanceText(lastStatement.dueDate))
            }

            // The text is the same as for UNPAID. The past-due warning comes from the separate
            // warning label mapper.
            CreditCardStatementStatus.UNPAID_DUE -> {
                stringBuilder.append(dueDateDistanceMapper.getDueDateDistanceText(lastStatement.dueDate))
            }

            CreditCardStatementStatus.WITHOUT_DEBT -> {
                stringBuilder.append(daysLeftToCloseMapper.getDaysLeftToCloseText(lastStatement.closingDate))
                    .append("\n")
                    .append(stringUtil.getStringWithOptionalParam(R.string.credit_card_statement_without_debt))
            }
        }

        // The whole string is appended in one call, so for the two-line cases the newline stays
        // inside the single block of text.
        return spannableBuilder.append(stringBuilder.toString())
    }
}
