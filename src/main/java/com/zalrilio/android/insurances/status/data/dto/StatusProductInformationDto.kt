/*
 * Wraps productInformation so that Gson can decode the status node that encloses it.
 */
package com.zalrilio.android.insurances.status.data.dto

import com.google.gson.annotations.SerializedName

data class StatusProductInformationDto(
    @SerializedName("productInformation")
    val productInformation: InsuranceProductInformationDto
)
