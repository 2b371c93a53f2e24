/*
 * Produces the loan detail rows for this provider: the loan's interest rate and total financial
 * cost are each formatted as a percentage string, wrapped in a registry entry and turned into a
 * row. The context and installment use case arguments that the interface requires are not read
 * here.
 */
package com.zalrilio.loan.detail.mapper.row

import android.content.Context
import com.zalrilio.android.core.util.extensions.insertOrAdd
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.usecacse.GetInstallmentAmountUseCase
import com.zalrilio.loan.commons.usecacse.GetPercentageStringUseCase
import com.zalrilio.loan.detail.model.LoanDetailRow

class LoanDetailAdvancementRowProvider(
    private val getPercentageString: GetPercentageStringUseCase
) : LoanDetailRowProvider {
    @Suppress("LongMethod")
    override fun buildRows(
        loan: Loan,
        context: Context,
        getInstallmentAmount: GetInstallmentAmountUseCase
    ): MutableList<LoanDetailRow> {
        return mutableListOf<LoanDetailRow>().apply {
            insertOrAdd(
                LoanDetailRowRegistry.TNA(
                    percentageString = getPercentageString.formatPercentage(
                        loan.interestRate,
                        false
                    )
                ).toRow()
            )
            // Runs after the TNA insertion, so this row is handed to insertOrAdd second.
            insertOrAdd(
                LoanDetailRowRegistry.CFTAIVA(
                    percentageString =
                    getPercentageString.formatPercentage(loan.totalFinancialCost, false)
                ).toRow()
            )
        }
    }
}
