/*
 * Gson shape of one insurance that has already been bought, decoded from the purchased-insurances
 * response and mapped by PurchasedInsuranceMapper, which replaces a null insuranceType with
 * UNKNOWN.
 */
package com.zalrilio.android.insurances.home.data.dto

import com.zalrilio.android.core.models.insurances.InsuranceType
import com.google.gson.annotations.SerializedName

data class PurchasedInsuranceDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("imagesBaseUrl") val imagesBaseUrl: String,
    @SerializedName("insuranceType") val insuranceType: InsuranceType?
)
