package com.zalrilio.loan.commons.dto

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for loan credit line information
 */
data class LoanCreditInfoDto(
    @SerializedName("available")
    val available: Long,

    @SerializedName("line")
    val limit: Long,

    @SerializedName("status")
    val status: String
)
