/*
 * Holds the ready-to-show text of one date card, parcelable for passing between Android
 * components.
 */
package com.zalrilio.android.cards.creditcard.billingdueduate.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardBillDateModel(
    val title: String,
    val description: String,
    val day: String,
    val shortMonth: String
) : Parcelable
