/*
 * Gson-mapped detail payload of one time deposit, with amounts as Long values and interestRate as
 * a Double that the mapper scales by 100 for display.
 */
package com.zalrilio.time_deposit.detail.data.dto

import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * startDate, dueDate and cancellationDirectives may be null; the mapper turns missing dates into
 * empty strings and missing directives into no alert.
 */
data class TimeDepositDetailDto(
    @SerializedName("id") val id: String,
    @SerializedName("returnAmount") val returnAmount: Long,
    @SerializedName("originalAmount") val originalAmount: Long,
    @SerializedName("interestRate") val interestRate: Double,
    @SerializedName("dueDate") val dueDate: Date?,
    @SerializedName("startDate") val startDate: Date?,
    @SerializedName("currency") val currency: TimeDepositCurrency,
    @SerializedName("cancellationDirectives") val cancellationDirectives: TimeDepositCancellationDirectivesDto?
)
