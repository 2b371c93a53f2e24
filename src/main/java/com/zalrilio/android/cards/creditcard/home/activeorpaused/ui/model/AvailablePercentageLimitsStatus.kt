/*
 * Maps an available-credit percentage to a color; the ranges 0..5, 6..15 and 16..100 meet without
 * overlap, so any value from 0 to 100 matches exactly one entry.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model

import androidx.annotation.ColorRes
import com.zalrilio.android.coreui.R

enum class AvailablePercentageLimitsStatus(
    @ColorRes val color: Int,
    val percentageRange: IntRange,
) {
    HIGHEST(
        R.color.j0,
        16..100
    ),
    MEDIUM(
        R.color.P0,
        6..15
    ),
    LOW(
        com.zalrilio.android.cards.R.color.A,
        0..5
    )
}
