/*
 * Carries a last profit as an amount in cents, a rate held as a Long, and its currency, parsed by
 * Gson.
 */
package com.zalrilio.android.remunerated_account.data.dto

import com.zalrilio.android.core.account.models.Currency
import com.google.gson.annotations.SerializedName

data class LastProfitDto(
    @SerializedName("amountInCents")
    val amountInCents: Long,
    @SerializedName("rateWithDecimals")
    val rateWithDecimals: Long,
    @SerializedName("currency")
    val currency: Currency)
