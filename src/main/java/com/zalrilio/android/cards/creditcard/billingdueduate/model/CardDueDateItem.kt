/*
 * Pairs one record's closing-date and payment-date cards; unlike them, the id is nullable and can
 * be reassigned.
 */
package com.zalrilio.android.cards.creditcard.billingdueduate.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardDueDateItem(
    var id: Long?,
    val closeDate: CardBillDateModel,
    val paymentDate: CardBillDateModel
) : Parcelable
