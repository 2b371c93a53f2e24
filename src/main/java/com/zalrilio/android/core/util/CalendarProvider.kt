package com.zalrilio.android.core.util

import java.util.Calendar

/**
 * Provides calendars shifted by the current bank and calendar shifts.
 */
class CalendarProvider {
  /**
   * Reads the current shifts at each call, so later setter changes apply.
   */
  val bankCalendar: Calendar get() = ZalriLioCalendar.getBankCalendar()
  val calendar: Calendar get() = ZalriLioCalendar.getCalendar()
}
