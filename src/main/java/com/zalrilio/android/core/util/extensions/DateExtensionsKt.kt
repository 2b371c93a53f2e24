/*
 * Extension functions that format Dates into localized strings, parse day-first date strings, and
 * compare dates by calendar day, month and year. Most formatting delegates to formatWithPattern,
 * often with separator strings pulled from resources, so callers passing a null Context get null
 * interpolated where those strings go. Field reads go through ZalriLioCalendar, or through its
 * bank calendar for due-date checks. Joda-Time handles month bounds and day differences. The
 * relative labels measure the absolute distance from now against fixed second, minute, hour, day
 * and year thresholds.
 */
package com.zalrilio.android.core.util.extensions

import android.content.Context

import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.ZalriLioCalendar
import com.zalrilio.android.core.util.formatDateMinutes
import com.zalrilio.android.core.util.formatTime
import com.zalrilio.android.core.util.formatWithPattern

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.abs

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate

fun String.parseDashDate(): Date? {
    // Turns "05-03-2024" into "05/03/2024" so the slash-based parser can read it.
    return this.replace("-", "/").parseDateLoose()
}

fun Date.formatLongDateWithPrefix(
    prefixForYearPrefix: String = "",
    utc: Boolean = true, context: Context?
): String {
    val dayMonthSeparator = context?.getString(R.string.N0)
    val monthYearSeparator = context?.getString(R.string.c2)
    // The prefix goes in front of the month/year separator, and both sit inside single quotes in
    // the pattern so they are emitted as literal text.
    val year = prefixForYearPrefix + monthYearSeparator
    val format = "dd '$dayMonthSeparator' MMMM '$year' yyyy"
    return formatWithPattern(format, this, utc)
}

fun Date.formatDayOfMonth(): String {
    return formatWithPattern("dd", this)
}

fun Date.formatMonthName(): String {
    return formatWithPattern("MMMM", this)
}

fun Date.formatShortMonthName(): String {
    // Cuts the full month name to its first three characters, for example "January" to "Jan".
    return this.formatMonthName().substring(0, 3)
}

fun Date.formatDayMonthShortYear(
    prefixForYearPrefix: String = "",
    utc: Boolean = true
): String {
    return formatWithPattern("dd MMM yyyy", this, utc)
}

fun Date.formatLongDateTime(
    utc: Boolean = true, context: Context?
): String {
    val dayMonthSeparator = context?.getString(R.string.N0)
    val monthYearSeparator = context?.getString(R.string.c2)
    val format = "dd '$dayMonthSeparator' MMMM '$monthYearSeparator' yyyy HH:mm"
    return formatWithPattern(format, this, utc)
}

fun Date.formatLongDateTimeAt(
    utc: Boolean, context: Context?
): String {
    val dayMonthSeparator = context?.getString(R.string.N0)
    val monthYearSeparator = context?.getString(R.string.c2)
    val format = "dd '$dayMonthSeparator' MMMM '$monthYearSeparator' yyyy 'a las' HH:mm"
    return formatWithPattern(format, this, utc)
}

fun Date.formatLongDate(
    utc: Boolean = true, context: Context?
): String {
    val dayMonthSeparator = context?.getString(R.string.N0)
    val monthYearSeparator = context?.getString(R.string.c2)
    val format = "dd '$dayMonthSeparator' MMMM '$monthYearSeparator' yyyy"
    return formatWithPattern(format, this, utc)

}

fun Date.formatDayMonthName(
    prefixForYearPrefix: String = "",
    utc: Boolean = true, context: Context?
): String {

    val dayMonthSeparator = context?.getString(R.string.N0)
    val format = "dd '$dayMonthSeparator' MMMM"
    return formatWithPattern(format, this, utc)
}


fun Date.formatDateWithMonthAbbrev(
    prefixForYearPrefix: String = "",
    utc: Boolean = true, context: Context?
): String {
    val dayMonthSeparator = context?.getString(R.string.N0)

    // Gives an unpadded day, the separator and a capitalized short month, for example "7 <sep>
    // Mar". The month part uses formatWithPattern's default time-zone setting and ignores utc.
    return this.getDayOfMonthNoPad(utc) +
            " " +
            dayMonthSeparator +
            " " +
            this.formatShortMonthName().capitalize()
}


fun Date.formatDashDateTime(): String {
    return formatWithPattern("dd-MM-yyyy HH:mm", this, false)
}

fun Date.formatDateDashes(): String {
    return formatWithPattern("dd-MM-yyyy", this, false)
}

fun Date.getRelativeTimeLabel(context: Context?): String? {
    val now = ZalriLioCalendar.getCalendar()
    // The difference is absolute, so dates in the future get the same labels as dates in the past.
    val diffInMs = abs((now.timeInMillis) - this.time)
    val diffInSec = diffInMs / 1000.0
    val diffInMinutes = diffInSec / 60
    val diffInHours = diffInMinutes / 60
    val diffInDays = diffInHours / 24
    val diffInYears = diffInDays / 365

    if (diffInSec < 45) {
        return context?.getString(R.string.r1)
    } else if (diffInSec < 90) {
        return context?.getString(R.string.n1)
    } else if (diffInMinutes < 45) {
        // Counted labels are wrapped in the Q1 template. For 20 minutes, o1 receives round(20.0) =
        // 20.
        return context?.getString(
            R.string.Q1,
            context.getString(R.string.o1, Math.round(diffInMinutes))
        )
    } else if (diffInMinutes < 90) {
        return context?.getString(R.string.Q1, context.getString(R.string.l1))
    } else if (diffInHours < 24) {
        return context?.getString(
            R.string.Q1,
            context.getString(R.string.m1, Math.round(diffInHours))
        )
    } else if (diffInHours < 42) {
        return context?.getString(R.string.j1)
    } else if (diffInDays < 30) {
        return context?.getString(
            R.string.Q1,
            context.getString(R.string.k1, Math.round(diffInDays))
        )
    } else if (diffInDays < 45) {
        return context?.getString(R.string.Q1, context.getString(R.string.p1))
    } else if (diffInDays < 365) {
        // The month count is days divided by 30, rounded: 200 days gives 6.67, which rounds to 7.
        return context?.getString(
            R.string.Q1,
            context.getString(R.string.q1, Math.round(diffInDays / 30))
        )
    } else if (diffInYears < 1.5) {
        return context?.getString(R.string.S1, context.getString(R.string.s1))
    } else {
        return context?.getString(
            R.string.Q1,
            context.getString(R.string.t1, Math.round(diffInYears))
        )
    }
}

/**
 * Labels a date within 24 hours on today's calendar day with T1 and its time. Any other date
 * within 42 hours gets U1 with its time. Everything older or further ahead falls back to
 * formatDateMinutes.
 */
fun Date.getRelativeDayLabel(context: Context?): String? {
    val currentTime = ZalriLioCalendar.getCalendar().timeInMillis
    val diffInMs = currentTime - this.time
    val isSameDay = this.isSameDay()
    val diffInHours = abs(diffInMs) / 1000.0 / 60.0 / 60.0
    return when {
        diffInHours < 24 && isSameDay -> context?.getString(R.string.T1, this.formatTime())
        diffInHours < 42 -> context?.getString(R.string.U1, this.formatTime())
        else -> this.formatDateMinutes()
    }
}

/**
 * Uses the default-zone Calendar. Both HOUR_OF_DAY and HOUR/AM_PM are zeroed, so whichever field
 * Calendar resolves from, the result is midnight.
 */
private fun startOfDayMillis(date: Date): Long =
    Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.HOUR, 0)
        set(Calendar.AM_PM, Calendar.AM)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

fun Date.getCalendarYear(): Int {
    val cal = ZalriLioCalendar.getCalendar()
    cal.time = this
    return cal.get(Calendar.YEAR)
}

private fun previousDayMillis(date: Date): Long =
    Calendar.getInstance().apply {
        time = date
        add(Calendar.DATE, -1)
    }.timeInMillis

fun Date.formatDayMonthShort(utc: Boolean = true): String {
    // Removes the dots that some locales add to abbreviated month names, so "05 ene." becomes "05
    // ene".
    return formatWithPattern("dd MMM", this, utc).replace(".", "")
}

fun Date.formatDayMonthShortYy(utc: Boolean = true): String {
    return formatWithPattern("dd MMM yy", this, utc).replace(".", "")
}

fun Date.getDayOfMonth(): Int {
    val cal = ZalriLioCalendar.getCalendar()
    cal.time = this
    return cal[Calendar.DAY_OF_MONTH]
}

/**
 * Moves to day 1 and then to the first instant of that day in Joda's default zone.
 */
fun Date.startOfMonth() =
    DateTime(this).withDayOfMonth(1).withTimeAtStartOfDay().toDate()

fun Date.getDayOfMonthNoPad(utc: Boolean = true): String {
    var day = formatWithPattern("dd", this@getDayOfMonthNoPad, utc)
    // Strips a single leading zero, so "07" becomes "7" and "17" stays as it is.
    if (day[0] == '0') {
        day = day.substring(1)
    }
    return day
}

/**
 * Counts whole calendar days from the argument to the receiver. The count is positive when the
 * receiver is later. Both dates become LocalDate values in the default zone, so times of day are
 * ignored.
 */
fun Date.daysBetween(date: Date): Int {
    return Days.daysBetween(
        LocalDate(date),
        LocalDate(this.time)
    ).days
}

/**
 * Compares midnight of the day before the receiver with midnight of otherDate. For a receiver on
 * the 10th, an otherDate on the 8th gives 9th > 8th, which is true, while the 9th gives equal
 * values, which is false.
 */
fun Date.isBeforeYesterday(otherDate: Date) =
    previousDayMillis(Date(startOfDayMillis(this))) > startOfDayMillis(otherDate)

/**
 * Compares the receiver with the current day of the regular calendar, or of the bank calendar when
 * bankDate is true. The check matches year, month and day of year.
 */
fun Date.isSameDay(bankDate: Boolean = false): Boolean {
    val cal1 = if (bankDate) ZalriLioCalendar.getBankCalendar() else {
        ZalriLioCalendar.getCalendar()
    }
    val cal2 = ZalriLioCalendar.getCalendar()
    cal2.time = this
    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
}

/**
 * True when this date falls on the bank calendar's current day or any earlier moment.
 */
fun Date.isDueOrPast(): Boolean =
    isSameDay(bankDate = true) || before(ZalriLioCalendar.getBankCalendar().time)

/**
 * Returns the month's last day at its last millisecond, 23:59:59.999.
 */
fun Date.endOfMonth(): Date {
    return DateTime(this)
        .dayOfMonth()
        .withMaximumValue()
        .millisOfDay()
        .withMaximumValue()
        .toDate()
}

fun Date.minusDays2(dayToDecrease: Int): Date {
    val dayOfMonth = DateTime(this.time)
        .minusDays(dayToDecrease)
    return dayOfMonth.toDate()
}


fun Date.getCalendarMonth(): Int {
    val cal = ZalriLioCalendar.getCalendar()
    cal.time = this
    // Calendar.MONTH is zero-based, so one is added to give 1 to 12. getMonthIndex subtracts it
    // again to give 0 to 11.
    return cal[Calendar.MONTH] + 1
}

fun Date.getMonthIndex() = getCalendarMonth() - 1

/**
 * Uses the same thresholds as getRelativeTimeLabel but returns the inner strings without the Q1 or
 * S1 wrapper.
 */
fun Date.getRelativeTimeShort(context: Context?): String? {
    val now = ZalriLioCalendar.getCalendar()
    val diffInMs = abs((now.timeInMillis) - this.time)
    val diffInSec = diffInMs / 1000.0
    val diffInMinutes = diffInSec / 60
    val diffInHours = diffInMinutes / 60
    val diffInDays = diffInHours / 24
    val diffInYears = diffInDays / 365

    return when {
        diffInSec < 45 -> context?.getString(R.string.r1)
        diffInSec < 90 -> context?.getString(R.string.n1)
        diffInMinutes < 45 -> context?.getString(
            R.string.o1, Math.round(diffInMinutes)
        )
        diffInMinutes < 90 -> context?.getString(R.string.l1)
        diffInHours < 24 -> context?.getString(
            R.string.m1, Math.round(diffInHours)
        )
        diffInHours < 42 -> context?.getString(R.string.j1)
        diffInDays < 30 -> context?.getString(
            R.string.k1, Math.round(diffInDays)
        )
        diffInDays < 45 -> context?.getString(R.string.p1)
        diffInDays < 365 -> context?.getString(
            R.string.q1, Math.round(diffInDays / 30)
        )
        diffInYears < 1.5 -> context?.getString(R.string.s1)
        else -> context?.getString(
            R.string.t1, Math.round(diffInYears)
        )
    }
}


fun String.parseDateLoose(): Date? {
    return try {
        // On failure, whether a ParseException or any other exception, null is returned.
        // SimpleDateFormat is lenient by default, so "31/02/2024" rolls over into March.
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(this)
    } catch (ex: Exception) {
        null
    }
}

fun Date.formatDateSlashes(): String? {
    return formatWithPattern("dd/MM/yyyy", this, true)
}

fun Date.formatDayMonthSlashes(): String? {
    return formatWithPattern("dd/MM", this, true)
}

/**
 * Treats the receiver as a day-of-year number in the current ZalriLioCalendar year: 32 parses to
 * February 1.
 */
fun Long.parseDayOfYear(): Date {
    val cal = ZalriLioCalendar.getCalendar()
    val format = SimpleDateFormat("D yyyy", Locale.getDefault())
    return format.parse("$this ${cal[Calendar.YEAR]}")
}

//Converts Monday 16 to Lunes 16
fun Date.formatWeekdayAndDay(): String? {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this.time
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
    // Saturday and Sunday have no entry, so for them only the day number is returned, for example
    // "16".
    val prefix = when (dayOfWeek) {
        Calendar.FRIDAY -> "Viernes "
        Calendar.MONDAY -> "Lunes "
        Calendar.TUESDAY -> "Martes "
        Calendar.WEDNESDAY -> "Miércoles "
        Calendar.THURSDAY -> "Jueves "
        else -> ""
    }
    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    return prefix + dayOfMonth
}

// Day of month followed by a localized suffix
fun Date.formatDayWithSuffix(prefixForYearPrefix: String = "", context: Context?): String? {
    val daySuffix = context?.getString(R.string.O0)

    // The suffix string is quoted in the pattern so it is output literally after the two-digit
    // day.
    return formatWithPattern("dd '$daySuffix'",this)
}

fun Date.formatHourMinute(): String? {
    return formatWithPattern("HH:mm", this, false)
}

/**
 * True on Saturdays and Sundays.
 */
fun Date.isNonBusinessDay(): Boolean {
    // The day of week is read through ZalriLioCalendar, so its time zone decides which day a date
    // near midnight falls on.
    val cal = ZalriLioCalendar.getCalendar()
    cal.time = this
    val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
    return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY
}

fun Date.formatDayMonthLong(): String {
    return formatWithPattern("d 'de' MMMM", this)
}
