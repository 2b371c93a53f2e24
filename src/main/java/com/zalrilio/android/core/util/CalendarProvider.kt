package com.zalrilio.android.core.util

/**
 * Provides calendars shifted by the current bank and calendar shifts.
 */
internal class CalendarProvider {
  /**
   * Reads the current shifts at each call, so later setter changes apply.
   */
  fun getBankCalendar() = ZalriLioCalendar.getBankCalendar()
  fun getCalendar() = ZalriLioCalendar.getCalendar()
}
