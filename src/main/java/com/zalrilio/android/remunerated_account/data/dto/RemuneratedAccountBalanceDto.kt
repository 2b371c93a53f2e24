/*
 * Holds a balance as a Long amount with its currency, defaulting to zero and ARS.
 */
package com.zalrilio.android.remunerated_account.data.dto

import com.zalrilio.android.core.account.models.Currency
import com.google.gson.annotations.SerializedName

data class RemuneratedAccountBalanceDto(
    @SerializedName("amount")
    val amount: Long = 0,
    @SerializedName("currency")
    val currency: Currency = Currency.ARS
)
