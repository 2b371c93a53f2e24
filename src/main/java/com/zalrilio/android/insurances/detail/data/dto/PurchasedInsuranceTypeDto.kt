/*
 * Pairs an insurance id with its InsuranceType, which Gson reads from the JSON keys id and
 * insuranceType.
 */
package com.zalrilio.android.insurances.detail.data.dto

import com.zalrilio.android.core.models.insurances.InsuranceType
import com.google.gson.annotations.SerializedName

data class PurchasedInsuranceTypeDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("insuranceType")
    val insuranceType: InsuranceType,
)
