/*
 * Parcelable deal details nested in each voucher; both descriptions default to empty strings,
 * while status has no default and must be supplied.
 */
package com.zalrilio.android.deals.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Deal(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("loserDescription")
    val loserDescription: String = "",
    @SerializedName("status")
    val status: DealStatus
) : Parcelable
