/*
 * A page of payments with a cursor; the Kotlin defaults are null and an empty list.
 */
package com.zalrilio.android.companies.operators.data.model

import com.google.gson.annotations.SerializedName

data class PaymentsPageDto(
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("payments")
    val payments: List<PaymentDto> = emptyList()
)
