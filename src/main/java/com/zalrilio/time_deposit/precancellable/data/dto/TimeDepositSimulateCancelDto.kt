/*
 * Carries the result of a simulated cancellation: its id, interest rate, returned amount and the
 * start and end dates it covers.
 */
package com.zalrilio.time_deposit.precancellable.data.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TimeDepositSimulateCancelDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("interestRate")
    val interestRate: Double,
    @SerializedName("returnAmount")
    val returnAmount: Long,
    @SerializedName("startDate")
    val startDate: Date,
    @SerializedName("endDate")
    val endDate: Date,
)
