/*
 * Holds the rows of one limits page; it is Parcelable so it can travel in fragment arguments.
 */
package com.zalrilio.android.cards.creditcard.limits.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardLimitsOption(val rows: List<CreditCardLimitsRowModel>) : Parcelable
