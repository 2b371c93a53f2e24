/*
 * Describes a remunerated account by id, type, nested balance and creation time. Every field has a
 * default, so it can be built with no arguments.
 */
package com.zalrilio.android.remunerated_account.data.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RemuneratedAccountDto(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("balance")
    val balance: RemuneratedAccountBalanceDto = RemuneratedAccountBalanceDto(),
    @SerializedName("createdAt")
    val createdAt: Date = Date()
)
