/*
 * Maps an exchange quote from JSON, with ask stored as the buy rate and bid as the sell rate.
 */
package com.zalrilio.crypto.data.models

import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.google.gson.annotations.SerializedName

data class CryptoExchangeRate(
    @SerializedName("ask")
    val buyRate: String,
    @SerializedName("bid")
    val sellRate: String,
    @SerializedName("currency")
    val currencyInformation: CurrencyInformation,
    @SerializedName("dailyVariation")
    val dailyVariation: Double = 0.0
) {

    val formattedBuyRate: String
        get() = buyRate.toDouble().formatTwoDecimals()

}
