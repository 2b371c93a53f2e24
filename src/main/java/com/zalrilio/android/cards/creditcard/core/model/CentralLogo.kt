/*
 * Parcelable logo layout values; margin defaults to null and widthPercentage to 0.85.
 */
package com.zalrilio.android.cards.creditcard.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CentralLogo(
    val vertical: Int,
    val horizontal: Int,
    val margin: Int? = null,
    val widthPercentage: Float = 0.85f
) : Parcelable
