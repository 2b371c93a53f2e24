/*
 * Holds a time deposit review parsed by Gson: an id, a return amount as a whole number, an
 * optional due date and a currency.
 */
package com.zalrilio.time_deposit.review.data.dto

import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TimeDepositReviewDto(
    @SerializedName("id") val id: String,
    @SerializedName("returnAmount") val returnAmount: Long,
    @SerializedName("dueDate") val dueDate: Date?,
    @SerializedName("currency") val currency: TimeDepositCurrency
)
