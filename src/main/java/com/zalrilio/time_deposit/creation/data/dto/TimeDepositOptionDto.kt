/*
 * Carries one entry of the options response, an amount range in one currency, filled by Gson from
 * matching JSON keys.
 */
package com.zalrilio.time_deposit.creation.data.dto

import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.google.gson.annotations.SerializedName

data class TimeDepositOptionDto(
    @SerializedName("minAmount") val minAmount: Int,
    @SerializedName("maxAmount") val maxAmount: Int,
    @SerializedName("currency") val currency: TimeDepositCurrency
)
