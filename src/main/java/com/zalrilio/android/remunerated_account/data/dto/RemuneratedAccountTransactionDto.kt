/*
 * Holds one remunerated-account transaction as parsed by Gson: title, body, type, an amount in
 * cents, a currency and a time.
 */
package com.zalrilio.android.remunerated_account.data.dto

import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is mutable and defaulted. The currency type differs from the account Currency, and
 * time defaults to construction time.
 */
data class RemuneratedAccountTransactionDto(
    @SerializedName("id") var id: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("body") var body: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("amountInCents") var amountInCents: Long = 0,
    @SerializedName("currency") var currency: TransactionCurrency = TransactionCurrency.ARS,
    @SerializedName("time") var time: Date = Date()
)
