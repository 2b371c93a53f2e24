/*
 * Picks a color resource for a percentage: 0 to 20 is low, 21 to 40 medium, 41 to 100 high, and
 * anything outside 0 to 100 low.
 */
package com.zalrilio.android.coreui.view.util

import com.zalrilio.android.coreui.R

object ColorUtils {
    fun colorForPercentage(percentage: Int): Int {
        return when {
            percentage in 0..20 -> R.color.percentage_low
            percentage in 20..40 -> R.color.percentage_medium
            percentage in 40..100 -> R.color.percentage_high
            else -> R.color.percentage_low
        }
    }
}
