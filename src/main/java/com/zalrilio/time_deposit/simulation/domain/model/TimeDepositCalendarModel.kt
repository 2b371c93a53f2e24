package com.zalrilio.time_deposit.simulation.domain.model

import java.util.Calendar

/**
 * Wrapper used for representing time deposit calendar models.
 */
data class TimeDepositCalendarModel(
    val bankDateCalendar: Calendar,
    val minDateCalendar: Calendar,
    val maxDateCalendar: Calendar,
    val holidays: List<Calendar>,
    var calendarInstance: Calendar? = null
)
