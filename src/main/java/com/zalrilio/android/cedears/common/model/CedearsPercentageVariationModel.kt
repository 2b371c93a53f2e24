/*
 * Pairs the text of a percentage variation with its display colors.
 */
package com.zalrilio.android.cedears.common.model

data class CedearsPercentageVariationModel(
    val value: String,
    val colors: CedearsRateColorModel
)
