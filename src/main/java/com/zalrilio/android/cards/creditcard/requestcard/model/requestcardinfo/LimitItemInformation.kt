/*
 * Bounds for one limit amount, read by Gson: a min and max range and whether zero is allowed.
 */
package com.zalrilio.android.cards.creditcard.requestcard.model.requestcardinfo

import com.google.gson.annotations.SerializedName

data class LimitItemInformation(
    @SerializedName("canBeZero")
    val canBeZero: Boolean,
    @SerializedName("max")
    val max: Long,
    @SerializedName("min")
    val min: Long
)
