/*
 * Expresses how far a date lies from today: three fixed cases, or a day count in either direction.
 */
package com.zalrilio.android.cards.creditcard.core.model.date

sealed class ReadableDateDistance {

    object YESTERDAY : ReadableDateDistance()
    object TODAY : ReadableDateDistance()
    object TOMORROW : ReadableDateDistance()

    data class N_DAYS_AGO(val days: Int) : ReadableDateDistance()

    data class N_DAYS_IN_THE_FUTURE(val days: Int) : ReadableDateDistance()
}
