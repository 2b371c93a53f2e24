/*
 * Parcelable crypto amount, rate and currency, with amount and rate kept as the strings received.
 */
package com.zalrilio.crypto.transactions.buy.list.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CryptoCurrencyDto(

    @SerializedName("amount")
    val amount: String,

    @SerializedName("currency")
    val currency: CurrencyData,

    @SerializedName("rate")
    val rate: String

) : Parcelable
