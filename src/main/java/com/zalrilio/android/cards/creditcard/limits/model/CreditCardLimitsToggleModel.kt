/*
 * Carries title explanation text lines and whether the toggle is shown.
 */
package com.zalrilio.android.cards.creditcard.limits.model

data class CreditCardLimitsToggleModel(
    val titleExplanation: List<String>,
    val isVisible: Boolean
)
