/*
 * Identifies the card an activation flow targets, either a debit card or a credit card delivery,
 * and is Parcelable.
 */
package com.zalrilio.android.cards.ui.models

import android.os.Parcelable
import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery
import kotlinx.parcelize.Parcelize

sealed class CardToActivate : Parcelable {
    @Parcelize
    data class ActivateDebitCard(
        val card: DebitCard,
    ) : CardToActivate()

    @Parcelize
    data class ActivateCreditCard(val delivery: CreditCardDelivery) : CardToActivate()
}
