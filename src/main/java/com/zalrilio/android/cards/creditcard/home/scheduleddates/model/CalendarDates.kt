/*
 * Pairs the opening and closing dates as calendar models for the fragment's two calendar views.
 */
package com.zalrilio.android.cards.creditcard.home.scheduleddates.model

import com.zalrilio.android.cards.creditcard.coreui.homecalendar.CreditCardHomeCalendarModel

data class CalendarDates(
    val openingDate: CreditCardHomeCalendarModel,
    val closingDate: CreditCardHomeCalendarModel
)
