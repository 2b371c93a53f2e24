/*
 * Holds an amount in cents for a date range. The JSON key amountInCents fills the amount property.
 */
package com.zalrilio.android.remunerated_account.data.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StatsRangeDto(
    @SerializedName("to")
    val to: Date,
    @SerializedName("from")
    val from: Date,
    @SerializedName("amountInCents")
    val amount: Long
)
