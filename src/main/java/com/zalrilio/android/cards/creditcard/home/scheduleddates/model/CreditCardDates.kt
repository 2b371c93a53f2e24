/*
 * Holds a card's opening, closing and due dates as plain Date values.
 */
package com.zalrilio.android.cards.creditcard.home.scheduleddates.model

import java.util.Date

data class CreditCardDates(
    val openingDate: Date,
    val closingDate: Date,
    val dueDate: Date
)
