/*
 * A read-only, non-Parcelable transaction shape that uses the same JSON keys as BaseTransaction,
 * minus reverseId and plus an optional hint. It does not extend BaseTransaction, so the runtime
 * type adapter factory does not apply to it. Because every constructor parameter has a default,
 * missing keys keep those defaults.
 */
package com.zalrilio.android.transactions.data.dto

import com.zalrilio.android.transactions.category.model.Category
import com.google.gson.annotations.SerializedName
import java.util.Date

open class SingleTransaction(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("currency") val currency: TransactionCurrency = TransactionCurrency.ARS,
    @SerializedName("amount") val amount: Long = 0L,
    @SerializedName("time") val time: Date = Date(),
    @SerializedName("playableStatus") val playableStatus: PlayableStatus = PlayableStatus.UNPLAYABLE,
    @SerializedName("__typename") val type: String = "",
    @SerializedName("sequenceId") val sequenceId: String = "",
    @SerializedName("canUpdateCategory") val canUpdateCategory: Boolean = false,
    @SerializedName("category") val category: Category? = null,
    @SerializedName("hint") val hint: String? = null,
)
