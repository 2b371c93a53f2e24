/*
 * Carries one rate between a source and a target currency, both read as TimeDepositCurrency values
 * from the named JSON keys.
 */
package com.zalrilio.time_deposit.precancellable.data.dto

import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.google.gson.annotations.SerializedName

data class TimeDepositUvaRateDto(
    @SerializedName("rate") val rate: Double,
    @SerializedName("sourceCurrency") val sourceCurrency: TimeDepositCurrency,
    @SerializedName("targetCurrency") val targetCurrency: TimeDepositCurrency,
)
