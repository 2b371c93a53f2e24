/*
 * Builds the first block of advancement review rows from a new loan simulation: the amount to
 * advance, the new loan amount, an optional pre-cancellation cost and the stamp tax, each in small
 * text. The stamp tax comes from the injected GetImpuestoAlSelloTaxAmountUseCase applied to the
 * simulation's taxes.
 */
package com.zalrilio.loan.refinance.review.domain.usecase

import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.LoanPreCancellationCost
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.review.usecase.GetImpuestoAlSelloTaxAmountUseCase

class GetAdvancementFirstRowsUseCase(
    private val getImpuestoAlSelloTaxAmountUseCase: GetImpuestoAlSelloTaxAmountUseCase
) {
    /**
     * toAdvance is shown exactly as passed in, with no formatting, while the other amounts are
     * formatted with formatCurrencyWithSymbol.
     */
    fun buildFirstRows(
        newLoan: LoanSingleSimulation?,
        toAdvance: String,
        preCancellationCost: LoanPreCancellationCost?
    ): List<DetailCardItemUiModel>? {
        return if (newLoan != null) {
            mutableListOf<DetailCardItemUiModel>().apply {
                add(
                    DetailCardItemUiModel(
                        labelId = R.string.W4,
                        value = toAdvance,
                        showSmallTextSize = true
                    )
                )
                add(
                    DetailCardItemUiModel(
                        labelId = R.string.T2,
                        value = newLoan.amount.formatCurrencyWithSymbol(),
                        showSmallTextSize = true
                    )
                )
                // With no pre-cancellation cost this row is skipped. Otherwise addIfNotNull
                // receives a condition that is true only when fee and tax both exceed zero, so a
                // fee of 50 with a tax of 0 gives false.
                preCancellationCost?.let {
                    addIfNotNull(
                        item = DetailCardItemUiModel(
                            labelId = R.string.M2,
                            value = it.formattedTotal,
                            showSmallTextSize = true
                        ),
                        condition = it.fee > 0 && it.tax > 0
                    )
                }
                add(
                    DetailCardItemUiModel(
                        labelId = R.string.L4,
                        value = getImpuestoAlSelloTaxAmountUseCase.getStampTaxAmount(newLoan.taxes).formatCurrencyWithSymbol(),
                        showSmallTextSize = true
                    )
                )
            }.toList()
        } else {
            // A null simulation yields null rather than an empty list.
            null
        }
    }
}
