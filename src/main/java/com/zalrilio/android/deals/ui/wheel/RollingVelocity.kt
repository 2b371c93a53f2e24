/*
 * Maps a spin strength to a scroll duration in milliseconds and a number of laps through the
 * cards.
 */
package com.zalrilio.android.deals.ui.wheel

enum class RollingVelocity(val duration: Int, val laps: Int) {
    STRENGTH_LESS_10(3000, 1),
    STRENGTH_LESS_30(5000, 2),
    STRENGTH_LESS_50(6500, 3),
    STRENGTH_LESS_70(8000, 4),
    STRENGTH_GREATER_70(9000, 5);

    companion object {
        /**
         * The thresholds are checked in ascending order, so negative values fall into the first
         * band and 70 or more falls into the last.
         */
        fun fromStrength(strength: Int): RollingVelocity {
            return when {
                strength < 10 -> STRENGTH_LESS_10
                strength < 30 -> STRENGTH_LESS_30
                strength < 50 -> STRENGTH_LESS_50
                strength < 70 -> STRENGTH_LESS_70
                else -> STRENGTH_GREATER_70
            }
        }
    }
}
