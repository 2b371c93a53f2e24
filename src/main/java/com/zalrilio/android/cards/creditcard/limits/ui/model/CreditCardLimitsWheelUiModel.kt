/*
 * Carries the values one limits wheel displays; filledPillColor may be null.
 */
package com.zalrilio.android.cards.creditcard.limits.ui.model

data class CreditCardLimitsWheelUiModel(
    val available: Long,
    val subtitle: String,
    val percentageTitle: String,
    val percentage: Float,
    val filledPillColor: Int?,
)
