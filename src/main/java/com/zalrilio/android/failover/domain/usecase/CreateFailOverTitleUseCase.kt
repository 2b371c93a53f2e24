/*
 * Builds the failover title for a date, choosing the "today" plural with only the time for
 * same-day dates, or the "other day" plural with day-month and time otherwise.
 */
package com.zalrilio.android.failover.domain.usecase

import android.content.Context
import com.zalrilio.android.core.util.CalendarProvider
import com.zalrilio.android.core.util.extensions.isSameDay
import com.zalrilio.android.failover.R
import com.zalrilio.android.failover.util.formatDayMonth
import com.zalrilio.android.failover.util.formatTime
import java.util.Calendar
import java.util.Date

class CreateFailOverTitleUseCase(
    private val context: Context,
    private val calendarProvider: CalendarProvider
) {

    fun createFailOverTitle(date: Date): String {
        // The calendar is used only to read the hour that selects the plural form, while the shown
        // text comes from the date's formatting extensions.
        val calendar = calendarProvider.calendar.apply { time = date }

        if (date.isSameDay()) {
            // The plural form follows Calendar.HOUR_OF_DAY, the 24-hour field (0–23). So 13:05 gives 13,
            // and midnight gives 0.
            return context.resources.getQuantityString(
                R.plurals.failover_title_today,
                calendar.get(Calendar.HOUR_OF_DAY),
                date.formatTime(),
            )
        } else {
            // The hour selects the plural form here too, and the format arguments are passed
            // day-month first, then time.
            return context.resources.getQuantityString(
                R.plurals.failover_title_other_day,
                calendar.get(Calendar.HOUR_OF_DAY),
                date.formatDayMonth(),
                date.formatTime(),
            )
        }
    }
}
