/*
 * Events asking the home screen to show a bottom sheet; only the working-hours event accepts a
 * null model.
 */
package com.zalrilio.android.cedears.home.model

sealed interface CedearsHomeEvent {
  data class ShowRatesBottomSheet(
    val model: CedearsHomeBottomSheet
  ) : CedearsHomeEvent

  data class ShowWorkingHoursBottomSheet(
    val model: CedearsHomeBottomSheet?
  ) : CedearsHomeEvent
}
