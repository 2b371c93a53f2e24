/*
 * Two market-hours pill states, each pairing a cedears string resource with coreui accent and
 * background color resources.
 */
package com.zalrilio.android.cedears.common.model

import com.zalrilio.android.cedears.R
import com.zalrilio.android.coreui.R as CoreUiR

enum class CedearsMarketHoursPillModel(
  val text: Int,
  val ascentColor: Int,
  val backgroundColor: Int
) {
  OPENED(R.string.cedears_market_hours_opened, CoreUiR.color.pill_opened_accent, CoreUiR.color.pill_opened_background),
  CLOSED(R.string.cedears_market_hours_closed, CoreUiR.color.pill_closed_accent, CoreUiR.color.pill_closed_background)
}
