/*
 * Gson reads one page of payment links from the JSON "results" field, plus an optional "cursor"
 * that defaults to null.
 */
package com.zalrilio.android.pymespaymentslink.home.data.dto

import com.zalrilio.android.pymespaymentslink.home.model.PaymentLink
import com.google.gson.annotations.SerializedName

data class PaymentPage(
    @SerializedName("results")
    val payments: List<PaymentLink>,
    @SerializedName("cursor")
    val cursor: Int? = null
)
