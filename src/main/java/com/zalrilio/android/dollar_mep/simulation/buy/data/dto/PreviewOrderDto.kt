/*
 * Holds a buy-order preview as Gson builds it from a JSON response, with one property for each key
 * named in its @SerializedName annotation. Each amount sits next to a Currency property for the
 * same item, and every numeric value is an Int or a Long, so none carries a fraction.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.data.dto

import com.zalrilio.android.core.account.models.Currency
import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to the annotation strings, not to the Kotlin names, so a property can be
 * renamed safely as long as its key string stays the same. Being a data class, it gets equals,
 * hashCode, copy and componentN built from all twenty properties.
 */
data class PreviewOrderDto(
    @SerializedName("id") val id: String,
    @SerializedName("affidavitText") val affidavitText: String,
    @SerializedName("affidavitVersion") val affidavitVersion: String,
    @SerializedName("bond") val bond: String,
    @SerializedName("estimatedAmountToBeDebited") val estimatedAmountToBeDebited: Long,
    @SerializedName("estimatedBondsQuantity") val estimatedBondsQuantity: Long,
    @SerializedName("estimatedDebitCurrency") val estimatedDebitCurrency: Currency,
    @SerializedName("estimatedParkingInBusinessHours") val estimatedParkingInBusinessHours: Int,
    @SerializedName("estimatedReceivedAmount") val estimatedReceivedAmount: Long,
    @SerializedName("estimatedReceivedCurrency") val estimatedReceivedCurrency: Currency,
    @SerializedName("expirationInSeconds") val expirationInSeconds: Long,
    @SerializedName("purchaseExpensesAmount") val purchaseExpensesAmount: Long,
    @SerializedName("purchaseExpensesCurrency") val purchaseExpensesCurrency: Currency,
    @SerializedName("sellingExpensesAmount") val sellingExpensesAmount: Long,
    @SerializedName("sellingExpensesCurrency") val sellingExpensesCurrency: Currency,
    @SerializedName("estimatedNetExchangeRate") val estimatedNetExchangeRate: Long,
    @SerializedName("buyTicker") val buyTicker: String,
    @SerializedName("sellTicker") val sellTicker: String,
    @SerializedName("hoursToReceiveMoney") val hoursToReceiveMoney: Int
)
