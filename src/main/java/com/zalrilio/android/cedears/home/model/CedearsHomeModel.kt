/*
 * Gathers what the home screen shows: the header, the holdings list, the performance tooltip and
 * the carousel.
 */
package com.zalrilio.android.cedears.home.model

data class CedearsHomeModel(
  val cedearsHomeHeader: CedearsHomeHeaderModel,
  val cedearsHomeHoldings: List<CedearsHomeHoldingModel>,
  val cedearsPerformanceTooltip: CedearsHomePerformanceTooltipModel,
  val cedearsCarouselModel: CedearsCarouselModel
)
