/*
 * Checks that isBeforeYesterday, called on a date at 15:00 on 10 March, is false for 09:00 on 9
 * March.
 */
package com.zalrilio.android.core.util.extensions

import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.Calendar
import java.util.Date

class YesterdayCheckTest {

    /**
     * clear() zeroes the fields not set, such as minutes and seconds.
     */
    private fun marchAt(day: Int, hour: Int): Date =
        Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, day, hour, 0) }.time

    @Test
    fun yesterdaysMorningIsNotBeforeYesterdayOnAnAfternoon() {
        assertFalse(marchAt(10, 15).isBeforeYesterday(marchAt(9, 9)))
    }
}
