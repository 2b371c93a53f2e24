/*
 * Answers whether an account has any transactions, keeping a per-account boolean in simple
 * key-value storage. A stored true returns at once; otherwise the data source is queried and
 * whatever it gives is written back before returning.
 */
package com.zalrilio.android.home.transactions.data.repository

import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.home.transactions.data.interfaces.HomeLastTransactionDataSource
import com.zalrilio.android.home.transactions.domain.interfaces.HomeLastTransactionRepository

internal class HomeLastTransactionRepositoryImpl(
    private val homeLastTransactionDataSource: HomeLastTransactionDataSource,
    private val localStorage: SimpleStorageRepository
) : HomeLastTransactionRepository {
    override suspend fun hasTransactions(accountId: String): Boolean {
        // Only a cached positive answer skips the remote lookup
        if (localStorage.getBoolean(key = storageKey(accountId))) {
            return true
        }
        // A failed result, null page or null results list all count as no transactions, and that
        // false is stored too.
        val value = homeLastTransactionDataSource.getLastTransaction(accountId).data?.results?.isNotEmpty() ?: false
        localStorage.putBoolean(
            key = storageKey(accountId),
            value = value
        )
        return value
    }

    companion object {
        /**
         * The account id is appended directly, so account 42 gives HOME_LAST_TRANSACTION_VALUE42.
         */
        fun storageKey(accountId: String): String {
            return "HOME_LAST_TRANSACTION_VALUE$accountId"
        }
    }
}
