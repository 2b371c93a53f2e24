/*
 * Holds carousel rows of most-operated items together with a list of reverse-layout flags.
 */
package com.zalrilio.android.cedears.home.model

data class CedearsCarouselModel(
  val cedearsCarouselModelList: List<List<CedearsHomeMostOperatedModel>>,
  val reverseLayout: List<Boolean>
)
