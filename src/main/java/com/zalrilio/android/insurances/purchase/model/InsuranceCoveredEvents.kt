/*
 * Holds a title and the plain-text list of covered events.
 */
package com.zalrilio.android.insurances.purchase.model

data class InsuranceCoveredEvents(
    val items: List<String>,
    val title: String
)
