/*
 * Gson-mapped page of the transaction list: the rows under results, plus the cursor field that
 * CreditCardTransactionsQueryFactory requests.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data.dto

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

data class TransactionsDto(
    @SerializedName("results")
    val results: List<BaseTransaction>,

    @SerializedName("cursor")
    val cursor: String

)
