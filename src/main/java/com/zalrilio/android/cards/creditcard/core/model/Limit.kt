package com.zalrilio.android.cards.creditcard.core.model

import com.google.gson.annotations.SerializedName

/**
 * Both amounts are whole numbers held as Int.
 */
data class Limit(@SerializedName("available") val available: Int, @SerializedName("limit") val limit: Int)
