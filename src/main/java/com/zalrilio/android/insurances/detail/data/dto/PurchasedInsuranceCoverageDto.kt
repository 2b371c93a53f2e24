/*
 * Holds one coverage entry, a title and description, that Gson reads from JSON.
 */
package com.zalrilio.android.insurances.detail.data.dto

import com.google.gson.annotations.SerializedName

data class PurchasedInsuranceCoverageDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
)
