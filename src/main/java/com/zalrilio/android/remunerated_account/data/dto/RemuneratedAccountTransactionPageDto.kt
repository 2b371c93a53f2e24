/*
 * Wraps one page of transaction results plus a nullable nextCursor string, which defaults to null.
 */
package com.zalrilio.android.remunerated_account.data.dto

import com.google.gson.annotations.SerializedName

data class RemuneratedAccountTransactionPageDto(
    @SerializedName("results")
    var results: List<RemuneratedAccountTransactionDto> = listOf(),
    @SerializedName("nextCursor")
    var nextCursor: String? = null
)
