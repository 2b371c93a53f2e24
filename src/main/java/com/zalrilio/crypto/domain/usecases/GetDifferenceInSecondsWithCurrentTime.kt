/*
 * Counts seconds from the provider's current time to a given date; past dates are negative, and
 * 1,500 ms ahead truncates to 1.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.core.util.CalendarProvider
import java.util.Date
import java.util.concurrent.TimeUnit

class GetDifferenceInSecondsWithCurrentTime(
    private val cryptoCalendar: CalendarProvider
) {

    fun getDifferenceInSeconds(dateToCompare: Date): Long {
        return TimeUnit.MILLISECONDS.toSeconds(
            dateToCompare.time - cryptoCalendar.calendar.timeInMillis
        )
    }


}
