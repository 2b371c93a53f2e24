/*
 * Builds a detail-card item that pairs the r4 label with a percentage string from
 * GetPercentageStringUseCase.
 */
package com.zalrilio.loan.commons.usecacse

import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel

class GetTnaCardModelUseCase(private val getPercentageStringUseCase: GetPercentageStringUseCase) {
    /**
     * The default argument keeps the trailing percent sign.
     */
    fun getTnaCardModel(
        decimalPercentage: Double
    ) = DetailCardItemUiModel(
        labelId = R.string.r4,
        value = getPercentageStringUseCase.formatPercentage(decimalPercentage)
    )
}
