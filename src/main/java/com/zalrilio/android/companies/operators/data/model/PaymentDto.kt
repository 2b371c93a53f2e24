/*
 * One payment: Gson maps the JSON key to onto contact and toCBU onto cbu.
 */
package com.zalrilio.android.companies.operators.data.model

import com.google.gson.annotations.SerializedName

data class PaymentDto(
    @SerializedName("to")
    val contact: ContactDto,
    @SerializedName("amount")
    val amount: AmountWithCurrencyDto,
    @SerializedName("toCBU")
    val cbu: String
)
