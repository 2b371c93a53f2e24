/*
 * Describes one limits row: color, title and description as Int values, plus an amount already
 * formatted as text.
 */
package com.zalrilio.android.cards.creditcard.limits.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardLimitsRowModel(
    val color: Int,
    val title: Int,
    val description: Int,
    val amount: String,
) : Parcelable
