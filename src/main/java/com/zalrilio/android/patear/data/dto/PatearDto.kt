/*
 * Top-level JSON status snapshot: status, subscription cost, payment day, an optional warning, and
 * the credit line read from the key credit.
 */
package com.zalrilio.android.patear.data.dto

import com.google.gson.annotations.SerializedName

class PatearDto(
    @SerializedName("status")
    val status: PatearStatus,
    @SerializedName("subscriptionCost")
    val subscriptionCost: Long,
    @SerializedName("credit")
    val creditLine: CreditLineDto,
    @SerializedName("statusWarningMessage")
    val statusWarningMessage: String? = null,
    @SerializedName("paymentDay")
    val paymentDay: Long
)
