/*
 * Identifies one transaction for Gson serialization, optionally scoped to an account.
 */
package com.zalrilio.android.transactions.data.dto.parameters

import com.google.gson.annotations.SerializedName

data class TransactionParameters(
    @SerializedName("transactionId")
    val id: String,
    @SerializedName("accountId")
    val accountId: String? = null
)
