/*
 * One server page of orders, read from the page key, plus the next cursor.
 */
package com.zalrilio.android.cedears.order.historical.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsStocksOrderDto(
    @SerializedName("page") val orderList: List<CedearsOrderDto>,
    @SerializedName("nextPageID") val nextPageID: String?
)
