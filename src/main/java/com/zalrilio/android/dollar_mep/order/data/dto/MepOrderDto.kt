/*
 * Holds one order as Gson reads it from a page's results list. The received, bond price and
 * estimated fields are nullable, so a response may leave them out.
 */
package com.zalrilio.android.dollar_mep.order.data.dto

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderStatus
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The amount and price fields are Long, so Gson reads only whole numbers into them. type is read
 * as the BUY or SELL constant of OrderType.
 */
data class MepOrderDto(
    @SerializedName("id") val id: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("type") val type: OrderType,
    @SerializedName("readyToSell") val readyToSell: Boolean,
    @SerializedName("status") val status: MepOrderStatus,
    @SerializedName("createdAt") val createdAt: Date,
    @SerializedName("currency") val currency: Currency,
    @SerializedName("investmentRequestedAmount") val investmentRequestedAmount: Long,
    @SerializedName("debitedAmount") val debitedAmount: Long,
    @SerializedName("receivedAmount") val receivedAmount: Long? = null,
    @SerializedName("receivedCurrency") val receivedCurrency: Currency? = null,
    @SerializedName("bondsQuantity") val bondsQuantity: Int,
    @SerializedName("bond") val bond: String,
    @SerializedName("bondPrice") val bondPrice: Long? = null,
    @SerializedName("estimatedExchangeRate") val estimatedExchangeRate: Long? = null,
    @SerializedName("estimatedReceivedAmount") val estimatedReceivedAmount: Long? = null,
    @SerializedName("estimatedReceivedCurrency") val estimatedReceivedCurrency: Currency? = null,
)
