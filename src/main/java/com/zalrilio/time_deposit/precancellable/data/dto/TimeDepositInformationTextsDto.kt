/*
 * Carries legal and cancellation texts, which Gson fills from the JSON keys "legal" and "cancel".
 */
package com.zalrilio.time_deposit.precancellable.data.dto

import com.google.gson.annotations.SerializedName

data class TimeDepositInformationTextsDto(
    @SerializedName("legal")
    val legalInfo: String,
    @SerializedName("cancel")
    val cancelInfo: String,
)
