/*
 * Domain-side contract for asking whether a given account has any transactions.
 */
package com.zalrilio.android.home.transactions.domain.interfaces

interface HomeLastTransactionRepository {
    suspend fun hasTransactions(accountId: String): Boolean
}
