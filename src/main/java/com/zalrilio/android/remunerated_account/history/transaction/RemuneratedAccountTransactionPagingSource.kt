/*
 * Loads yield-account transactions for the Android Paging library, using a String cursor as the
 * page key. Each load asks the repository for one page, maps its results through the list mapper
 * and returns the server's next cursor, so paging only moves forward.
 */
package com.zalrilio.android.remunerated_account.history.transaction

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.remunerated_account.data.service.paggin.PagingPageException
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository
import com.zalrilio.android.remunerated_account.history.domain.mapper.RemuneratedTransactionListMapper
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class RemuneratedAccountTransactionPagingSource(
    private val remuneratedAccountId: String?,
    private val repository: RemuneratedAccountRepository,
    private val remuneratedTransactionListMapper: RemuneratedTransactionListMapper,
) : PagingSource<String, TransactionModel>() {
    /**
     * Refreshes from the first page, since paging only moves forward and earlier rows could
     * not be loaded again from a later key.
     */
    override fun getRefreshKey(state: PagingState<String, TransactionModel>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TransactionModel> {
        // Paging passes a null key on the first load, and it is replaced by an empty cursor string
        // before the request.
        val nextKey = params.key ?: ""

        // Without an account id, no request is made and a single empty page with no keys ends
        // paging.
        val accountId = this.remuneratedAccountId ?: return LoadResult.Page(emptyList(), null, null)

        return when (val result = repository.getTransactions(accountId, nextKey)) {
            is Result.Success -> {
                val mapped = remuneratedTransactionListMapper.mapTransactions(result.data.results)
                // A null nextCursor ends the list, and prevKey stays null because no backward
                // loading exists.
                LoadResult.Page(
                    data = mapped,
                    prevKey = null,
                    nextKey = result.data.nextCursor,
                )
            }

            is Result.Error -> {
                // Repository errors are wrapped so that Paging reports this load as failed.
                LoadResult.Error(
                    PagingPageException(result.errors),
                )
            }
        }
    }
}
