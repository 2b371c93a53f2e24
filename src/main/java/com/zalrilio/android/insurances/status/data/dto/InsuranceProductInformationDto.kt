/*
 * Holds the two product information fields that Gson fills from the status query's
 * productInformation object.
 */
package com.zalrilio.android.insurances.status.data.dto

import com.google.gson.annotations.SerializedName

data class InsuranceProductInformationDto(
    @SerializedName("faqId")
    val faqId: String,
    @SerializedName("ssnCertificateUrl")
    val ssnCertificateUrl: String
)
