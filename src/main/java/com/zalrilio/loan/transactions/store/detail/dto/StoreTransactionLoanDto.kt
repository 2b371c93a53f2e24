/*
 * Gson shape of a store transaction's loan reference, holding only its JSON id.
 */
package com.zalrilio.loan.transactions.store.detail.dto

import com.google.gson.annotations.SerializedName

data class StoreTransactionLoanDto(
    @SerializedName("id")
    val id: String,
)
