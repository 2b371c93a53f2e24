package com.zalrilio.android.coreui.view.compose.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * This class is responsible for generating the calendar to be showed on app
 *
 */
class CalendarUiModelMapper {
    /**
     * Keyed by year and month and rebuilt on each call, so days of the same month in different
     * years have separate entries.
     */
    private val daysByMonth: MutableMap<Int, MutableList<Date>> = mutableMapOf()

    /**
     * Returns the day of the month from a date
     *
     * @param date: Date
     * @return Int
     */
    private fun getDayOfMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Returns the day of the week from a date
     *
     * @param date: Date
     * @return Int
     */
    private fun getDayOfWeek(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    private fun getMonthNumber(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH is zero-based, so January becomes 1.
        return calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH) + 1
    }

    /**
     * Checks whether the day of the week is weekend or not
     *
     * @param dayOfWeek: Int
     * @return Boolean
     */
    private fun isWeekend(dayOfWeek: Int): Boolean {
        // Calendar numbers Sunday as 1 and Saturday as 7.
        return dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY
    }

    /**
     * Adds a quantity of days to a date
     *
     * @param date: Date
     * @param daysToAdd: Int
     * @return Date
     */
    private fun addDays(date: Date, daysToAdd: Int = 1): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, daysToAdd)
        return calendar.time
    }

    /**
     * Generates a list of [MonthUiModel] with enabled or disabled calendar days
     *
     * @param startDate: Initial date
     * @param endDate: Final date
     * @param disableWeekends: Checks if the days that fall on weekends are disabled or enabled
     * @return List<[MonthUiModel]>
     */
    fun buildCalendar(
        startDate: Date,
        endDate: Date,
        disableWeekends: Boolean = false,
        disabledDates: List<Date> = listOf(),
        disabledDays: List<Int> = listOf()
    ): List<MonthUiModel> {
        daysByMonth.clear()
        var lastDayHandled = startDate
        // startDate is included and endDate excluded; if startDate is not before endDate, no days
        // are added.
        while (lastDayHandled.before(endDate)) {
            if (!daysByMonth.containsKey(getMonthNumber(lastDayHandled))) {
                daysByMonth[getMonthNumber(lastDayHandled)] = mutableListOf(lastDayHandled)
                lastDayHandled = addDays(lastDayHandled)
            } else {
                daysByMonth[getMonthNumber(lastDayHandled)]?.add(lastDayHandled)
                lastDayHandled = addDays(lastDayHandled)
            }
        }

        // mutableMapOf keeps insertion order, so months come out in the order they were first
        // reached.
        return daysByMonth.keys.map { month ->
            val monthName =
                daysByMonth[month]?.firstOrNull()?.let {
                    // "MMMM" in Spanish gives a lowercase name such as "enero", so the first
                    // letter is capitalized below.
                    val simpleDateFormat = SimpleDateFormat("MMMM", Locale("es", "ES"))
                    simpleDateFormat.format(it).replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()
                        ) else it.toString()
                    }
                } ?: ""
            MonthUiModel(
                monthName = monthName,
                weekendsDisabled = disableWeekends,
                daysUiModel = daysByMonth[month]?.map { date ->
                    val dayOfWeek = getDayOfWeek(date)
                    val dayNumber = getDayOfMonth(date)
                    // A day is enabled only if all three checks pass; disabledDates must equal the
                    // Date exactly, time included, and disabledDays are day-of-month numbers.
                    DayUiModel(
                        date,
                        dayNumber,
                        dayOfWeek,
                        (!disableWeekends || !isWeekend(dayOfWeek)) && (date !in disabledDates) && (dayNumber !in disabledDays)
                    )
                } ?: listOf()
            )
        }
    }

    companion object {
        const val maxRows = 8
    }
}
