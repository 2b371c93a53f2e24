package com.zalrilio.time_deposit.util

import com.zalrilio.android.core.util.ZalriLioCalendar
import com.zalrilio.android.core.util.extensions.formatDateDashes
import com.zalrilio.time_deposit.util.extensions.addDays
import com.zalrilio.time_deposit.util.extensions.subtractDays
import java.util.Calendar
import java.util.Date

class HolidaysHelper(private val holidays: List<Calendar>) {

    /**
     * Moves daysFromToday days from today, then steps one day forward or back while the date is a
     * holiday. Days are compared by formatDateDashes strings, not by exact instants. If days 30 and
     * 31 are holidays, seeking forward returns day 32.
     */
    fun findNonHolidayDate(today: Date, daysFromToday: Int, seekForward: Boolean): Date {
        val calendar = ZalriLioCalendar.getBankCalendar().apply { time = today }
        val transformed = holidays.map { it.time.formatDateDashes() }
        calendar.addDays(daysFromToday)
        var date = calendar.time.formatDateDashes()
        while (transformed.contains(date)) {
            if (seekForward) {
                calendar.addDays(1)
            } else {
                calendar.subtractDays(1)
            }
            date = calendar.time.formatDateDashes()
        }
        return calendar.time
    }
}
