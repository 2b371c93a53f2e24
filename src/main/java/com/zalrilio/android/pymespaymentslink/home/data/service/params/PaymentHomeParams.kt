/*
 * Holds the variables for the payment buttons query, with each serialized name matching a query
 * variable. Status may be null, but cursor and pageSize must always be given.
 */
package com.zalrilio.android.pymespaymentslink.home.data.service.params

import com.zalrilio.android.pymespaymentslink.home.model.PaymentLinkStatus
import com.google.gson.annotations.SerializedName

data class PaymentHomeParams(
    @SerializedName("status")
    val status: PaymentLinkStatus? = null,
    @SerializedName("cursor")
    val cursor: Int,
    @SerializedName("pageSize")
    val pageSize: Int
)
