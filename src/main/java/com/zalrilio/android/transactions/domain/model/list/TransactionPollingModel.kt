/*
 * Carries a batch of new transactions together with a hasGap flag.
 */
package com.zalrilio.android.transactions.domain.model.list

data class TransactionPollingModel(
    val newTransactions: List<TransactionModel>,
    val hasGap: Boolean
)
