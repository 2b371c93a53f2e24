/*
 * Classifies a month as future when it lies after the current calendar month, and otherwise as
 * past, which includes the current month.
 */
package com.zalrilio.android.analysis.model

import com.zalrilio.android.core.models.MonthAndYear
import java.util.Calendar

object AnalysisTypeFactory {

    fun typeFor(monthAndYear: MonthAndYear): AnalysisType {
        val today = Calendar.getInstance()
        // For example, with today in March (Calendar.MONTH is 2), month 4 of this year gives
        // FUTURE and month 3 gives PAST.
        return if (monthAndYear.year > today[Calendar.YEAR]) {
            AnalysisType.FUTURE
        } else if (monthAndYear.year == today[Calendar.YEAR] &&
            // Calendar months are zero-based, MonthAndYear months are one-based.
            monthAndYear.month > today[Calendar.MONTH] + 1
        ) {
            AnalysisType.FUTURE
        } else {
            AnalysisType.PAST
        }
    }
}
