package com.zalrilio.time_deposit.common.model

import com.zalrilio.android.core.util.ZalriLioCalendar
import java.util.Date

class TodayDateModel {
    /**
     * Reads the current time from ZalriLioCalendar's bank calendar on every call.
     */
    fun getToday(): Date {
        return ZalriLioCalendar.getBankCalendar().time
    }
}
