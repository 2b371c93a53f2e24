/*
 * Maps calendar months to their one-based numbers.
 */
package com.zalrilio.android.analysis.model

enum class Month(val monthNumber: Int) {
    JANUARY(1),
    FEBRUARY(2),
    MARCH(3),
    APRIL(4),
    MAY(5),
    JUNE(6),
    JULY(7),
    AUGUST(8),
    SEPTEMBER(9),
    OCTOBER(10),
    NOVEMBER(11),
    DECEMBER(12);

    companion object {
        private val map = values().associateBy(Month::monthNumber)
        /**
         * Looks the number up in a prebuilt map, so numbers outside 1 to 12 return null.
         */
        fun fromNumber(type: Int) = map[type]
    }
}
