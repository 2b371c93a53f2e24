/*
 * Gson payload with one amount, read as a Long from the JSON field "amount".
 */
package com.zalrilio.android.patear.data.dto

import com.google.gson.annotations.SerializedName

data class PatearPaymentSimulateTaxDto(
    @SerializedName("amount")
    val amount: Long
)
