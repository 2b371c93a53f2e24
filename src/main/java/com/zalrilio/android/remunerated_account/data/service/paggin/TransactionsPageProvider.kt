/*
 * Turns a remunerated account's transactions into a Paging flow, where each page source is built
 * from the repository and the list mapper.
 */
package com.zalrilio.android.remunerated_account.data.service.paggin

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository
import com.zalrilio.android.remunerated_account.history.domain.mapper.RemuneratedTransactionListMapper
import com.zalrilio.android.remunerated_account.history.transaction.RemuneratedAccountTransactionPagingSource

class TransactionsPageProvider(
    private val repository: RemuneratedAccountRepository,
    private val remuneratedTransactionListMapper: RemuneratedTransactionListMapper
) {
    suspend fun getTransactions(remuneratedAccountId: String?) =
        Pager(
            config = PagingConfig(pageSize = 20, prefetchDistance = 5, initialLoadSize = 1),
            pagingSourceFactory = {
                RemuneratedAccountTransactionPagingSource(
                    remuneratedAccountId,
                    repository,
                    remuneratedTransactionListMapper
                )
            }
        ).flow
}
