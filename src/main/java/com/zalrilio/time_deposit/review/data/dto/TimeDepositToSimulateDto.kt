/*
 * Carries the inputs for simulating a time deposit: account id, original amount as a Long, term in
 * days, interest rate and currency, each under its own JSON key.
 */
package com.zalrilio.time_deposit.review.data.dto

import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.google.gson.annotations.SerializedName

data class TimeDepositToSimulateDto(
    @SerializedName("accountId") val accountId: String,
    @SerializedName("originalAmount") val originalAmount: Long,
    @SerializedName("days") val days: Int,
    @SerializedName("interestRate") val interestRate: Double,
    @SerializedName("currency") val currency: TimeDepositCurrency
)
