/*
 * Builds a detail-card row that pairs a fixed title resource with the given decimal value,
 * formatted as a percentage by GetPercentageStringUseCase.
 */
package com.zalrilio.loan.commons.usecacse

import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel

class GetCfteaPlusIvaCardModelUseCase(
    private val getPercentageStringUseCase: GetPercentageStringUseCase
) {
    fun buildCard(decimalPercentage: Double) = DetailCardItemUiModel(
        labelId = R.string.loan_cftea_plus_iva_title,
        value = getPercentageStringUseCase.formatPercentage(decimalPercentage)
    )
}
