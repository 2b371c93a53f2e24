/*
 * One most-operated entry, with icon, ticker and percentage rate; the carousel model holds these
 * grouped in nested lists.
 */
package com.zalrilio.android.cedears.home.model

import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsPercentageVariationModel

data class CedearsHomeMostOperatedModel(
  val icon: CedearsIconModel,
  val ticker: String,
  val rate: CedearsPercentageVariationModel
)
