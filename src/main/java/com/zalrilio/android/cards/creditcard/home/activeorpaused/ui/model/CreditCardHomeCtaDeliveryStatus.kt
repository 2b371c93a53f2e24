/*
 * Delivery states for the home call to action; the first two show delivery advice with their
 * label, while NO_CARDS_ON_THE_WAY has no advice and no label.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model

import androidx.annotation.StringRes
import com.zalrilio.android.cards.R

enum class CreditCardHomeCtaDeliveryStatus(
    val shouldShowDeliveryAdvice: Boolean = false,
    @StringRes val deliveryLabel: Int? = null
) {
    CARD_READY_TO_ACTIVATE(true, R.string.r1),
    CARD_ON_THE_WAY(true, R.string.s1),
    NO_CARDS_ON_THE_WAY(false)
}
