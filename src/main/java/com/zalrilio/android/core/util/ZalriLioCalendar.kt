package com.zalrilio.android.core.util

import java.util.Calendar

object ZalriLioCalendar {
  /**
   * Milliseconds subtracted from the device time to get the bank calendar.
   */
  private var bankShift = 0L
  /**
   * Milliseconds subtracted from the device time to get the calendar.
   */
  private var calendarShift = 0L

  /**
   * Shifts are subtracted, so a shift of 3600000 reads one hour behind device time.
   */
  fun getBankTimeMillis(bankCalendarShift: Long = bankShift) =
      getBankCalendar(bankCalendarShift).timeInMillis

  fun getBankCalendar(bankCalendarShift: Long = bankShift) =
      Calendar.getInstance().also {
        it.timeInMillis = it.timeInMillis - bankCalendarShift
      }

  fun getCalendarShift() = calendarShift

  fun getCalendar(calendarShift: Long = this.calendarShift) =
      Calendar.getInstance().also {
        it.timeInMillis = it.timeInMillis - calendarShift
      }

  /**
   * Positive shifts move later calendars back, negative ones move them ahead.
   */
  fun setBankShift(bankShift: Long) {
    ZalriLioCalendar.bankShift = bankShift
  }

  fun setCalendarShift(calendarShift: Long) {
    ZalriLioCalendar.calendarShift = calendarShift
  }
}
