/*
 * Picks a formatted percentage string and a color model for a price variation. Zero and positive
 * values map to HIGHER and negative values to LOWER. withSign chooses between the core string
 * resources and this module's own variation strings. The formatting itself is done by the string
 * resource through GetStringUtil.
 */
package com.zalrilio.android.cedears.common.usecase

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.model.CedearsPercentageVariationModel
import com.zalrilio.android.cedears.common.model.CedearsRateColorModel
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.usecase.GetStringUtil

class GetCedearsVariationPercentageFormattedUseCase(
    private val getStringUtil: GetStringUtil
) {
    /**
     * Zero counts as positive, so 0.0 gets HIGHER colors. NaN fails every >= 0 check and lands in
     * a LOWER branch. The value is passed unchanged, minus sign included. For example, -1.5 with
     * withSign false uses cedears_variation_negative with LOWER.
     */
    fun formatVariation(percentageVariation: Double, withSign: Boolean = true): CedearsPercentageVariationModel {
        return if (withSign) {
            if (percentageVariation >= 0) {
                CedearsPercentageVariationModel(
                    value = getStringUtil.getFormattedString(
                        CoreR.string.variation_positive_with_sign,
                        percentageVariation
                    ),
                    colors = CedearsRateColorModel.HIGHER
                )
            } else {
                CedearsPercentageVariationModel(
                    value = getStringUtil.getFormattedString(
                        CoreR.string.variation_negative_with_sign,
                        percentageVariation
                    ),
                    colors = CedearsRateColorModel.LOWER
                )
            }
        } else {
            if (percentageVariation >= 0) {
                CedearsPercentageVariationModel(
                    value = getStringUtil.getFormattedString(
                        R.string.cedears_variation_positive,
                        percentageVariation
                    ),
                    colors = CedearsRateColorModel.HIGHER
                )
            } else {
                CedearsPercentageVariationModel(
                    value = getStringUtil.getFormattedString(
                        R.string.cedears_variation_negative,
                        percentageVariation
                    ),
                    colors = CedearsRateColorModel.LOWER
                )
            }
        }
    }

    companion object
}
