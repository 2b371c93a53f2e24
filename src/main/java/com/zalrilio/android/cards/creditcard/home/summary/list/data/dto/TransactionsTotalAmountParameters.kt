/*
 * Variables for aggregateQuery: transactionType is required, while statementId may stay null to
 * leave the statement unscoped.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data.dto

import com.google.gson.annotations.SerializedName

data class TransactionsTotalAmountParameters(
    @SerializedName("transactionType")
    val transactionType: TransactionType,
    @SerializedName("statementId")
    val statementId: String? = null
)
