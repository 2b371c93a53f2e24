/*
 * Carries one calendar day's name, number and month, all as strings.
 */
package com.zalrilio.android.cards.creditcard.coreui.homecalendar

data class CreditCardHomeCalendarModel(
    val dayName: String,
    val dayNumber: String,
    val monthName: String,
)
