/*
 * Two rate directions, each holding color resource ids from the core UI module, one for the rate
 * text and one for its background.
 */
package com.zalrilio.android.cedears.common.model

import com.zalrilio.android.coreui.R

enum class CedearsRateColorModel(val rateTextColor: Int, val rateBackgroundColor: Int) {
    HIGHER(rateTextColor = R.color.rate_higher_text, rateBackgroundColor = R.color.rate_higher_background),
    LOWER(rateTextColor = R.color.rate_lower_text, rateBackgroundColor = R.color.rate_lower_background),
}
