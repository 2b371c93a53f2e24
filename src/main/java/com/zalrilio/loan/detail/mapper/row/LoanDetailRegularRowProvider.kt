/*
 * Produces the full set of loan detail rows. Installment amounts come from the passed use case,
 * dates come from the loan and its payment schedule, and rates come from the injected percentage
 * formatter. Each value is wrapped in a LoanDetailRowRegistry entry whose toRow result goes
 * straight to insertOrAdd, in a fixed sequence of six calls.
 */
package com.zalrilio.loan.detail.mapper.row

import android.content.Context
import com.zalrilio.android.core.util.extensions.insertOrAdd
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.usecacse.GetInstallmentAmountUseCase
import com.zalrilio.loan.commons.usecacse.GetPercentageStringUseCase
import com.zalrilio.loan.detail.model.LoanDetailRow

class LoanDetailRegularRowProvider(
    private val getPercentageString: GetPercentageStringUseCase
) : LoanDetailRowProvider {
    @Suppress("LongMethod")
    override fun buildRows(
        loan: Loan,
        context: Context,
        getInstallmentAmount: GetInstallmentAmountUseCase
    ): MutableList<LoanDetailRow> {
        return mutableListOf<LoanDetailRow>().apply {
            // NextInstallment, DueAmount and EndsAt can yield null rows, which are passed to
            // insertOrAdd unchanged.
            insertOrAdd(
                LoanDetailRowRegistry.NextInstallment(
                    getInstallmentAmount.getNextInstallmentAmount(loan)
                ).toRow()
            )
            insertOrAdd(
                LoanDetailRowRegistry.DueAmount(getInstallmentAmount.getOverdueAmount(loan)).toRow()
            )
            insertOrAdd(LoanDetailRowRegistry.RegularCreatedAt(loan.createdAt, context).toRow())
            // The last payment-schedule entry supplies the end date; an empty schedule yields
            // null, which makes EndsAt.toRow return null.
            insertOrAdd(
                LoanDetailRowRegistry.EndsAt(
                    loan.paymentSchedule.lastOrNull()?.paymentDate,
                    loan.isFullyPaid,
                    context
                ).toRow()
            )
            insertOrAdd(
                LoanDetailRowRegistry.TNA(
                    percentageString = getPercentageString.formatPercentage(
                        loan.interestRate,
                        false
                    )
                ).toRow()
            )
            insertOrAdd(
                LoanDetailRowRegistry.CFTAIVA(
                    percentageString =
                    getPercentageString.formatPercentage(loan.totalFinancialCost, false)
                ).toRow()
            )
        }
    }
}
