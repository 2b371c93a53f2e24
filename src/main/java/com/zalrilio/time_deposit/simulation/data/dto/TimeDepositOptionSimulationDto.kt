/*
 * Holds one deposit option as Gson reads it from the same-named JSON keys: the allowed amount
 * range, the allowed day range, the interest rate and the currency.
 */
package com.zalrilio.time_deposit.simulation.data.dto

import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.google.gson.annotations.SerializedName

data class TimeDepositOptionSimulationDto(
    @SerializedName("minAmount")
    val minAmount: Int,
    @SerializedName("maxAmount")
    val maxAmount: Int,
    @SerializedName("minDays")
    val minDays: Int,
    @SerializedName("maxDays")
    val maxDays: Int,
    @SerializedName("interestRate")
    val interestRate:Double,
    @SerializedName("currency")
    val currency: TimeDepositCurrency
)
