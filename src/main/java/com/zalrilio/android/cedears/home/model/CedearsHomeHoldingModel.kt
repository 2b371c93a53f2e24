/*
 * One holding row on the home screen, pairing what identifies it on screen (icon, ticker, name)
 * with its current money value and percentage variation.
 */
package com.zalrilio.android.cedears.home.model

import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.common.model.CedearsPercentageVariationModel

data class CedearsHomeHoldingModel(
  val icon: CedearsIconModel,
  val ticker: String,
  val cedearsName: String,
  val currentValue: CedearsMoney,
  val percentageVariation: CedearsPercentageVariationModel
)
