/*
 * Display strings from a payment simulation. The JSON key cftaTna maps to cftTna, and
 * amountSimulated maps to amount.
 */
package com.zalrilio.android.patear.data.dto

import com.google.gson.annotations.SerializedName

data class PatearPaymentSimulateTextsDto(
    @SerializedName("cftaTna")
    val cftTna: String,
    @SerializedName("amountSimulated")
    val amount: String,
    @SerializedName("interest")
    val interest: String,
    @SerializedName("taxes")
    val taxes: String
)
