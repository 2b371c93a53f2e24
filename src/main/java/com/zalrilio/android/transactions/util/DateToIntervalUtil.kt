package com.zalrilio.android.transactions.util

import com.zalrilio.android.core.util.CalendarProvider
import java.util.Date

/**
 * Handles converting dates to intervals in epoch seconds
 */
class DateToIntervalUtil(private val calendarProvider: CalendarProvider) {

    fun toEpochSeconds(date: Date): Long {
        return with(calendarProvider.calendar) {
            time = date
            // Integer division drops milliseconds, so 1500 ms gives 1 second.
            time.time / 1000L
        }
    }
}
