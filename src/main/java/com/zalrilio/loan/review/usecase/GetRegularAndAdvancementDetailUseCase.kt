/*
 * Builds three review-card rows for a loan simulation: the stamp tax, the amount the user receives
 * after that tax, and the simulation's total to pay. The tax comes from the injected stamp-tax use
 * case, so when that tax is missing it shows as zero and the received amount equals the request.
 */
package com.zalrilio.loan.review.usecase

import com.zalrilio.android.core.util.extensions.formatCents
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.review.ui.model.SimulationStepThreeDetail

class GetRegularAndAdvancementDetailUseCase(
    private val stampTaxUseCase: GetImpuestoAlSelloTaxAmountUseCase
) {
    fun buildSimulationStepThreeDetail(
        loanSingleSimulation: LoanSingleSimulation,
        requestAmount: Long
    ): SimulationStepThreeDetail {
        // The tax is looked up once and used in both the tax row and the subtraction; e.g. a
        // request of 100000 with a tax of 1200 shows 98800 received.
        val stampTaxAmount = stampTaxUseCase.getStampTaxAmount(loanSingleSimulation.taxes)
        return SimulationStepThreeDetail(
            tax = DetailCardItemUiModel(
                labelId = R.string.loan_review_stamp_tax_label,
                value = "$${stampTaxAmount.formatCentsLong()}",
                tooltipTextId = R.string.loan_review_stamp_tax_action
            ),
            amountUserReceives = DetailCardItemUiModel(
                labelId = R.string.loan_review_total_financing_label,
                value = "$${(requestAmount - stampTaxAmount).formatCentsLong()}"
            ),
            totalToPay = DetailCardItemUiModel(
                labelId = R.string.loan_review_total_payment_label,
                value = "$${loanSingleSimulation.totalAmount.formatCents()}"
            )
        )
    }
}
