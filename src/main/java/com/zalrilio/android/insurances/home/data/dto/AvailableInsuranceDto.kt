/*
 * Gson shape of one insurance that is offered but not yet bought, as decoded from the
 * available-insurances response; AvailableInsuranceMapper turns it into an AvailableInsurance.
 */
package com.zalrilio.android.insurances.home.data.dto

import com.zalrilio.android.core.models.insurances.InsuranceType
import com.google.gson.annotations.SerializedName

/**
 * insuranceType is nullable because Gson leaves it null when the field is missing or holds an
 * unrecognized enum name; the mapper then substitutes UNKNOWN.
 */
data class AvailableInsuranceDto(
    @SerializedName("id") val id: String,
    @SerializedName("titleSummary") val titleSummary: String,
    @SerializedName("descriptionSummary") val descriptionSummary: String,
    @SerializedName("imagesBaseUrl") val imagesBaseUrl: String,
    @SerializedName("pricingDescription") val pricingDescription: String,
    @SerializedName("insuranceType") val insuranceType: InsuranceType?
)
