/*
 * Gson-mapped cancellation window of a time deposit; the detail mapper reads only canCancelNow, to
 * choose the alert.
 */
package com.zalrilio.time_deposit.detail.data.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TimeDepositCancellationDirectivesDto(
    @SerializedName("cantCancelAfter") val cantCancelAfter: Date,
    @SerializedName("cantCancelBefore") val cantCancelBefore: Date,
    @SerializedName("canCancelNow") val canCancelNow: Boolean
)
