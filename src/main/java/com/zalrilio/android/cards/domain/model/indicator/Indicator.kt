/*
 * Holds an indicator's numeric id and title, with hasSpark defaulting to false when omitted.
 */
package com.zalrilio.android.cards.domain.model.indicator

data class Indicator(
    val id: Int,
    val title: String,
    val hasSpark: Boolean = false
)
