/*
 * Holds an amount as Long cents, for example 1234 for 12.34, plus its Currency.
 */
package com.zalrilio.android.companies.operators.data.model

import com.zalrilio.android.core.account.models.Currency
import com.google.gson.annotations.SerializedName

data class AmountWithCurrencyDto(
    @SerializedName("amountInCents")
    val amountInCents: Long,
    @SerializedName("currency")
    val currency: Currency
)
