/*
 * Pairs the call-to-action title with its delivery status.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model

data class CreditCardHomeCtaModel(
    val ctaTitle: String,
    val homeDeliveryStatus: CreditCardHomeCtaDeliveryStatus
)
