/*
 * Holds one page: results become orders, and next becomes the paging cursor.
 */
package com.zalrilio.android.dollar_mep.order.data.dto

import com.google.gson.annotations.SerializedName

data class MepOrdersDto(
    @SerializedName("results") val orders: List<MepOrderDto>,
    @SerializedName("next") var cursor: String? = null,
)
