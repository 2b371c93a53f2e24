/*
 * Variables for the payment mutation, serialized by Gson; enum constants go out as their names,
 * e.g. USD or MINIMUM.
 */
package com.zalrilio.android.cards.creditcard.home.summary.data.dto

import com.google.gson.annotations.SerializedName

data class PerformPaymentsParamsDto(
    @SerializedName("amount") val amount: Long,
    @SerializedName("currency") val currency: Currency,
    @SerializedName("paymentOption") val paymentOption: PaymentOption
) {
    enum class Currency {
        ARS, USD
    }

    enum class PaymentOption {
        CUSTOM, FULL, MINIMUM
    }

}
