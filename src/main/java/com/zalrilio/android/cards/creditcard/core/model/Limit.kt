/*
 * Pairs an available amount with its limit as whole numbers, parcelled by the Parcelize plugin.
 */
package com.zalrilio.android.cards.creditcard.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Limit(@SerializedName("available") val available: Int, @SerializedName("limit") val limit: Int) : Parcelable
