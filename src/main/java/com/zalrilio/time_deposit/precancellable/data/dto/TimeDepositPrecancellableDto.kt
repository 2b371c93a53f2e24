/*
 * Carries a time deposit's precancellation details, with every field nullable so that any of them
 * may be missing from the parsed data.
 */
package com.zalrilio.time_deposit.precancellable.data.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TimeDepositPrecancellableDto(
    @SerializedName("uvaRate") val uvaRate: TimeDepositUvaRateDto?,
    @SerializedName("timeDepositInformationTexts") val timeDepositInformationTexts: TimeDepositInformationTextsDto?,
    val bankDate: Date?,
    val beforeDate: Date?,
    val afterDate: Date?,
    val originalAmount: Long?,
    val canCancelNow: Boolean?,
)
