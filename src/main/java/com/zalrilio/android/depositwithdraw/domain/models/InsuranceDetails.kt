/*
 * Insurance details read by Gson, with each field bound to its same-named JSON key and the status
 * mapped onto InsuranceStatus by constant name.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import com.google.gson.annotations.SerializedName

data class InsuranceDetails(
    @SerializedName("certificateId")
    val certificateId: String,
    @SerializedName("insuranceStatus")
    val insuranceStatus: InsuranceStatus,
    @SerializedName("insuranceStatusDescription")
    val insuranceStatusDescription: String,
)
