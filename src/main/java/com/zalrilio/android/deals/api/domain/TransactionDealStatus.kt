/*
 * Holds two flags for a transaction's deals, returned by GetTransactionDealUseCase.
 */
package com.zalrilio.android.deals.api.domain

data class TransactionDealStatus(
    val allDealWerePlayed: Boolean,
    val hasActiveDeal: Boolean
)
