/*
 * One debt entry from clientDebts; the JSON key automatic fills isAutomatic, and the other keys
 * map to same-named properties.
 */
package com.zalrilio.android.closeaccount.data.dto

import com.zalrilio.android.core.account.models.Currency
import com.google.gson.annotations.SerializedName

class ClientDebt(
    @SerializedName("amount")
    val amount: Long,

    @SerializedName("code")
    val code: String,

    @SerializedName("reason")
    val reason: String,

    @SerializedName("currency")
    val currency: Currency,

    @SerializedName("automatic")
    val isAutomatic: Boolean
)
