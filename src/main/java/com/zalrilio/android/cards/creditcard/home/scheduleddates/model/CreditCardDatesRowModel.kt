/*
 * Holds one row's title, subtitle and full-date title as strings.
 */
package com.zalrilio.android.cards.creditcard.home.scheduleddates.model

data class CreditCardDatesRowModel(
    val title: String,
    val subTitle: String,
    val fullDateTitle: String,
)
