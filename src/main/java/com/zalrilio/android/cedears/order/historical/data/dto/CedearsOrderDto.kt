/*
 * Holds one historical order as Gson deserializes it: its status, operation and price type,
 * exchanged money, share count and stock.
 */
package com.zalrilio.android.cedears.order.historical.data.dto

import com.zalrilio.android.cedears.common.data.dto.CedearsMoneyDto
import com.zalrilio.android.cedears.common.data.dto.CedearsStockDto
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.CedearsPriceType
import com.google.gson.annotations.SerializedName
import java.util.Date

data class CedearsOrderDto(
    @SerializedName("id") val id: String,
    @SerializedName("createdAt") val createdAt: Date,
    @SerializedName("status") val status: CedearsOrderStatusDto,
    @SerializedName("orderType") val orderType: CedearsOperationType,
    @SerializedName("priceType") val priceType: CedearsPriceType,
    @SerializedName("exchangedMoney") val exchangedMoney: CedearsMoneyDto,
    @SerializedName("isCancellable") val isCancelable: Boolean,
    @SerializedName("stocksCount") val stocksCount: Long,
    @SerializedName("stock") val stock: CedearsStockDto
)
