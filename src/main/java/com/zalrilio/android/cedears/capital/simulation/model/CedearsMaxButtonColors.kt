/*
 * Pairs a content color resource with a background color resource for the max button, with one
 * pair for the enabled look and one for the disabled look.
 */
package com.zalrilio.android.cedears.capital.simulation.model

import androidx.annotation.ColorRes
import com.zalrilio.android.coreui.R

enum class CedearsMaxButtonColors(@ColorRes val contentColor: Int, @ColorRes val backgroundColor: Int) {
    COLOR_ENABLED(contentColor = R.color.y,
                  backgroundColor = R.color.E),
    COLOR_DISABLED(contentColor = R.color.K0,
                   backgroundColor = R.color.p0),
}
