/*
 * Carries the update-settings mutation variables, which Gson serialises under SerializedName keys
 * that match the mutation's variable names.
 */
package com.zalrilio.android.cards.creditcard.settings.data.dto

import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentOption
import com.google.gson.annotations.SerializedName

data class UpdatePaymentSettingsDto(
    @SerializedName("paymentOption")
    val paymentOption: PaymentOption,
    @SerializedName("daysAfterClosingDate")
    val daysAfterClosingDate: Int,
)
