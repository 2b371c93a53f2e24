/*
 * Parcelable reward details for a voucher; every field is required, with amount as a Long and
 * percentage as a Float.
 */
package com.zalrilio.android.deals.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reward(
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("longDescription")
    val longDescription: String,
    @SerializedName("percentage")
    val percentage: Float,
    @SerializedName("shortDescription")
    val shortDescription: String
) : Parcelable
