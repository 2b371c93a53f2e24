/*
 * Carries the terms url and version, filled by Gson from matching JSON keys.
 */
package com.zalrilio.android.insurances.purchase.data.dto

import com.google.gson.annotations.SerializedName

data class InsuranceTermsDto(
    @SerializedName("url")
    val url: String,
    @SerializedName("version")
    val version: String
)
