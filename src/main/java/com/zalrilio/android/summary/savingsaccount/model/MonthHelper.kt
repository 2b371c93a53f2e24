/*
 * Builds the twelve month entries of one picker year, disabling months before the creation date or
 * from a reference date on. getMonths picks a layout from the requested, reference and creation
 * years. Each helper then rewrites states over a fresh list, using zero-based month indexes as
 * positions.
 */
package com.zalrilio.android.summary.savingsaccount.model

import com.zalrilio.android.core.util.extensions.getCalendarYear
import com.zalrilio.android.core.util.extensions.getMonthIndex
import com.zalrilio.android.summary.savingsaccount.model.SavingsAccountSummaryMonth.*
import com.zalrilio.android.summary.savingsaccount.ui.enums.RangeState
import java.util.Date
import org.joda.time.DateTime

object MonthHelper {

    /**
     * Used when the reference date falls in the creation year: only months from creation up to the
     * reference month stay open.
     */
    private fun markSelectedRange(
        userCreationDate: Date,
        date: Date,
    ): List<SelectableMonth> {
        val months = createMonths(RangeState.DISABLED)

        val currentYearUserCreationDateMonth = userCreationDate.getMonthIndex()
        val selectedMonth = date.getMonthIndex()

        // E.g. created in March (index 2) with a June reference (index 5): March to May become
        // UNSELECTED; an earlier reference leaves all DISABLED.
        for (i in currentYearUserCreationDateMonth until selectedMonth) {
            months[i].state = RangeState.UNSELECTED
        }

        return months
    }

    private fun createMonths(rangeState: RangeState = RangeState.UNSELECTED) = listOf(
        SelectableMonth(month = JAN, state = rangeState),
        SelectableMonth(month = FEB, state = rangeState),
        SelectableMonth(month = MAR, state = rangeState),
        SelectableMonth(month = APR, state = rangeState),
        SelectableMonth(month = MAY, state = rangeState),
        SelectableMonth(month = JUN, state = rangeState),
        SelectableMonth(month = JUL, state = rangeState),
        SelectableMonth(month = AUG, state = rangeState),
        SelectableMonth(month = SEP, state = rangeState),
        SelectableMonth(month = OCT, state = rangeState),
        SelectableMonth(month = NOV, state = rangeState),
        SelectableMonth(month = DEC, state = rangeState),
    )

    private fun disableMonthsBefore(userCreationDate: Date): List<SelectableMonth> {
        val months = createMonths(RangeState.UNSELECTED)
        val userCreationDateMonth = userCreationDate.getMonthIndex()
        for (i in 0 until userCreationDateMonth) {
            months[i].state = RangeState.DISABLED
        }
        return months
    }

    /**
     * E.g. reference index 5 (June) keeps January to May open and disables June to December.
     */
    private fun disableMonthsFrom(date: Date): List<SelectableMonth> {
        val months = createMonths(RangeState.UNSELECTED)
        val selectedMonth = date.getMonthIndex()
        for (i in selectedMonth until months.size) {
            months[i].state = RangeState.DISABLED
        }
        return months
    }

    fun getMonths(year: Int, date: Date?, userCreationDate: Date): List<SelectableMonth> {
        // With no reference date, all twelve months come back UNSELECTED.
        if (date == null) {
            return createMonths()
        }

        val dateTime = DateTime(date)
        // Earlier years stay fully open, except the creation year, where months before creation
        // are disabled.
        if (year < dateTime.year) {
            return when (year) {
                userCreationDate.getCalendarYear() -> disableMonthsBefore(userCreationDate)

                else -> createMonths()
            }
        }

        // Only the reference year is compared here, so any later year gets the same layout as the
        // reference year.
        return when (dateTime.year) {
            userCreationDate.getCalendarYear() -> markSelectedRange(
                userCreationDate = userCreationDate,
                date = date
            )
            else -> disableMonthsFrom(date = date)
        }
    }
}
