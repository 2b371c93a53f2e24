/*
 * Turns a statement's opening and closing dates into calendar display models. Each model holds a
 * day number, an upper-case short day name and an upper-case short month name. Any other date in
 * CreditCardDates is ignored.
 */
package com.zalrilio.android.cards.creditcard.home.scheduleddates.domain

import com.zalrilio.android.cards.creditcard.coreui.homecalendar.CreditCardHomeCalendarModel
import com.zalrilio.android.cards.creditcard.home.scheduleddates.model.CalendarDates
import com.zalrilio.android.cards.creditcard.home.scheduleddates.model.CreditCardDates
import com.zalrilio.android.core.util.formatWithPattern
import com.zalrilio.android.core.util.extensions.formatDayOfMonth
import com.zalrilio.android.core.util.extensions.formatShortMonthName

class CalendarDatesMapper {

    fun mapToCalendarDates(dates: CreditCardDates): CalendarDates {
        return CalendarDates(
            openingDate = CreditCardHomeCalendarModel(
                dayNumber = dates.openingDate.formatDayOfMonth(),
                dayName = formatWithPattern("EEE", dates.openingDate).removeSuffix(".").uppercase(),
                monthName = dates.openingDate.formatShortMonthName().uppercase()
            ),
            closingDate = CreditCardHomeCalendarModel(
                dayNumber = dates.closingDate.formatDayOfMonth(),
                dayName = formatWithPattern("EEE", dates.closingDate).removeSuffix(".").uppercase(),
                monthName = dates.closingDate.formatShortMonthName().uppercase()
            )
        )
    }
}
