/*
 * Top-level model the deal decoder parses, holding the returned vouchers.
 */
package com.zalrilio.android.deals.data.models

import com.google.gson.annotations.SerializedName

data class DealResponse(
    @SerializedName("vouchers")
    val vouchers: List<Voucher>
)
