/*
 * Fetches a page of transactions for one account, which the repository reads to decide emptiness.
 */
package com.zalrilio.android.home.transactions.data.interfaces

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.data.dto.TransactionsPage

interface HomeLastTransactionDataSource {
    suspend fun getLastTransaction(accountId: String): Result<TransactionsPage>
}
