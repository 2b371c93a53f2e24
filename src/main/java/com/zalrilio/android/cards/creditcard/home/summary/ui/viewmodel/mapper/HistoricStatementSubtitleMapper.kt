/*
 * Builds a two-line subtitle for a past statement from its status. Each mapped status writes a
 * lead-in string, a space, a formatted date and a line break, followed by a bold status string.
 * UNPAID_DUE shows the due date with its own lead-in, while the other mapped statuses show the
 * closing date after the shared V1 lead-in. OPEN and FUTURE add no text.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper

import android.text.Spannable
import androidx.core.text.bold
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.domain.mapper.CreditCardDateFormatter
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.cards.creditcard.di.CreditCardModule.SpannableStringBuilderProvider
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.CreditCardStatementDto
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetStringUtil

class HistoricStatementSubtitleMapper(
    private val spannableStringBuilderProvider: SpannableStringBuilderProvider,
    private val creditCardDateFormatter: CreditCardDateFormatter,
    private val getStringUtil: GetStringUtil,
) {
    fun buildStatementSubtitle(statement: CreditCardStatementDto): Spannable {
        val spannableStringBuilder = spannableStringBuilderProvider.provideSpannableStringBuilder()
        // The when is the return value and has no else, so a new CreditCardStatementStatus will
        // not compile until it gets a branch. Each branch ends on bold, which returns the builder
        // it wrote into.
        return when (statement.status) {
            // PAID_FULL and WITHOUT_DEBT produce identical text, down to the same bold W1 line.
            CreditCardStatementStatus.PAID_FULL -> {
                spannableStringBuilder
                    .append(
                        getStringUtil.getStringWithOptionalParam(
                            R.string.V1
                        )
                    )
                    .appendSpace()
                    .append(creditCardDateFormatter.formatDateTime(statement.closingDate))
                    .append(BREAK_LINE_SYMBOL)
                    .bold { append(getStringUtil.getStringWithOptionalParam(R.string.W1)) }
            }
            CreditCardStatementStatus.WITHOUT_DEBT -> {
                spannableStringBuilder
                    .append(
                        getStringUtil.getStringWithOptionalParam(
                            R.string.V1
                        )
                    )
                    .appendSpace()
                    .append(creditCardDateFormatter.formatDateTime(statement.closingDate))
                    .append(BREAK_LINE_SYMBOL)
                    .bold { append(getStringUtil.getStringWithOptionalParam(R.string.W1)) }
            }
            // UNPAID keeps the closing-date lead-in and differs from the paid cases only in its
            // bold status string.
            CreditCardStatementStatus.UNPAID -> {
                spannableStringBuilder
                    .append(
                        getStringUtil.getStringWithOptionalParam(
                            R.string.V1
                        )
                    )
                    .appendSpace()
                    .append(creditCardDateFormatter.formatDateTime(statement.closingDate))
                    .append(BREAK_LINE_SYMBOL)
                    .bold { append(getStringUtil.getStringWithOptionalParam(R.string.R1)) }
            }
            // PAID_MINIMUM also keeps the closing-date first line and swaps only the bold status
            // string.
            CreditCardStatementStatus.PAID_MINIMUM -> {
                spannableStringBuilder
                    .append(
                        getStringUtil.getStringWithOptionalParam(
                            R.string.V1
                        )
                    )
                    .appendSpace()
                    .append(creditCardDateFormatter.formatDateTime(statement.closingDate))
                    .append(BREAK_LINE_SYMBOL)
                    .bold { append(getStringUtil.getStringWithOptionalParam(R.string.U1)) }
            }
            // Overdue unpaid statements change both the lead-in and the date, showing the
            // formatted due date instead of the closing date.
            CreditCardStatementStatus.UNPAID_DUE -> {
                spannableStringBuilder
                    .append(
                        getStringUtil.getStringWithOptionalParam(
                            R.string.S1
                        )
                    )
                    .appendSpace()
                    .append(creditCardDateFormatter.formatDateTime(statement.dueDate))
                    .append(BREAK_LINE_SYMBOL)
                    .bold { append(getStringUtil.getStringWithOptionalParam(R.string.T1)) }
            }
            // The branch still yields the builder, so the when produces a Spannable for every
            // status.
            CreditCardStatementStatus.OPEN,
            CreditCardStatementStatus.FUTURE -> {
                // Doesn't map for open or future statements
                spannableStringBuilder.append("")
            }
        }
    }

    private companion object {
        /**
         * A plain newline that splits the subtitle into a date line and a bold status line.
         */
        const val BREAK_LINE_SYMBOL = "\n"
    }
}
