/*
 * Wraps a bottom sheet model with an id that defaults to a new random UUID, so two wrappers of
 * equal models still differ.
 */
package com.zalrilio.android.cedears.home.model

import com.zalrilio.android.cedears.capital.review.model.CedearsBottomSheetModel
import java.util.UUID

data class CedearsHomeBottomSheet(
  val id: String = UUID.randomUUID().toString(),
  val cedearsBottomSheetModel: CedearsBottomSheetModel
)
