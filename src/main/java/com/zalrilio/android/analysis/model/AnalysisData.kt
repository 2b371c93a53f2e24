/*
 * Holds one month's analysis entries, keyed by a numeric month and year.
 */
package com.zalrilio.android.analysis.model

import com.zalrilio.android.core.models.MonthAndYear

class AnalysisData(
    val month: Int,
    val year: Int,
    val analysis: List<AnalysisResponse>? = null,
) {

    fun matchesMonthAndYear(monthAndYear: MonthAndYear): Boolean {
        return month == monthAndYear.month && year == monthAndYear.year
    }

    /**
     * Equality and the hash below use only month and year, so two instances with different
     * analysis lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AnalysisData
        if (month != other.month) return false
        if (year != other.year) return false
        return true
    }

    override fun hashCode(): Int {
        var result = month
        result = 31 * result + year
        return result
    }
}
