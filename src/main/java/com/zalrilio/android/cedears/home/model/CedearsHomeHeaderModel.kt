/*
 * Header data for the cedears home: the total amount, its percentage variation, and an optional
 * pending-orders title that defaults to null.
 */
package com.zalrilio.android.cedears.home.model

import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.common.model.CedearsPercentageVariationModel

data class CedearsHomeHeaderModel(
  val total: CedearsMoney,
  val rate: CedearsPercentageVariationModel,
  val pendingOrdersTitle: String? = null
)
