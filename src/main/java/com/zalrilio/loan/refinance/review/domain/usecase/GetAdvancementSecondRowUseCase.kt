/*
 * Builds the second block of advancement review rows from the new loan simulation: amount,
 * installment count, first installment amount and total amount, in that fixed order.
 */
package com.zalrilio.loan.refinance.review.domain.usecase

import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel

class GetAdvancementSecondRowUseCase {
    fun buildSecondRows(newLoan: LoanSingleSimulation?): List<DetailCardItemUiModel>? {
        return if (newLoan != null) {
            // There are always four rows when the simulation exists. The installment count is the
            // raw integer, so 12 shows as "12", while the three amounts go through
            // formatCurrencyWithSymbol.
            listOf(
                DetailCardItemUiModel(
                    labelId = R.string.E4,
                    value = newLoan.amount.formatCurrencyWithSymbol(),
                    showSmallTextSize = true
                ),
                DetailCardItemUiModel(
                    labelId = R.string.O1,
                    value = newLoan.installments.toString(),
                    showSmallTextSize = true
                ),
                DetailCardItemUiModel(
                    labelId = R.string.E1,
                    value = newLoan.firstInstallmentAmount.formatCurrencyWithSymbol(),
                    showSmallTextSize = true
                ),
                DetailCardItemUiModel(
                    labelId = R.string.s4,
                    value = newLoan.totalAmount.formatCurrencyWithSymbol(),
                    showSmallTextSize = true
                )
            )
        } else {
            // Null input gives null, not an empty list.
            null
        }
    }
}
