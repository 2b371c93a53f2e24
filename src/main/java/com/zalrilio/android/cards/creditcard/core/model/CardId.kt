/*
 * Parcelable inline wrapper for a card id string, usable in bundles.
 */
package com.zalrilio.android.cards.creditcard.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class CardId(val value: String) : Parcelable
