/*
 * Pages transactions for Paging 3 with String cursor keys, taking each raw page from the abstract
 * fetchPage that subclasses supply. Every fetched page is mapped to models and then filtered on
 * the computation dispatcher. The first successful load stores the page's before value as the next
 * key and its after value as the cursor that refreshPolling later fetches from. Setting
 * refreshPending makes the next load start from a null key. The mapper, transactionFilter and
 * dispatcherProvider are lateinit, so they must be set before any load or poll.
 */
package com.zalrilio.android.transactions.domain.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.zalrilio.android.transactions.domain.exception.TransactionPageException
import com.zalrilio.android.transactions.domain.filter.TransactionFilter
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionPollingModel
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

abstract class TransactionDataSource : PagingSource<String, TransactionModel>() {

    open lateinit var mapper: TransactionListMapper
    lateinit var transactionFilter: TransactionFilter
    lateinit var dispatcherProvider: CoroutinesDispatcherProvider

    var cursor: String? = null

    private var nextKey: String? = null
    private val initialLoad = AtomicBoolean(true)
    val refreshPending = AtomicBoolean(false)

    /**
     * Hook passed to the mapper as its per-item transform; the default returns the model
     * unchanged.
     */
    open fun decorate(transactionModel: TransactionModel): TransactionModel {
        return transactionModel
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TransactionModel> {
        // getAndSet clears the flag in the same step it is read, so only one load ignores
        // params.key after a refresh request.
        val currentKey = if (refreshPending.getAndSet(false)) null else params.key

        return when (val result = fetchPage(currentKey)) {
            is Result.Success -> onNextPageSuccess(result.data)
            is Result.Error -> LoadResult.Error(TransactionPageException(result.errors))
        }
    }

    abstract suspend fun fetchPage(cursor: String?): Result<TransactionsPage>

    private suspend fun mapDtoToModel(result: List<BaseTransaction>): List<TransactionModel> {
        // Mapping and filtering run on the computation dispatcher instead of the caller's context.
        return withContext(dispatcherProvider.computation) {
            transactionFilter.filterCheckedTransactions(
                mapper.mapTransactions(result) { decorate(it) }
            )
        }
    }

    private suspend fun onNextPageSuccess(nextPage: TransactionsPage): LoadResult<String, TransactionModel> {
        // Only the first successful load reaches the else branch, because getAndSet flips the flag
        // to false on that call. A failed fetch never gets here, so the flag stays set.
        if (!initialLoad.getAndSet(false)) {
            val nextTransactions = mapDtoToModel(nextPage.results)
            // The key saved from the previous page becomes this page's prevKey. For example, if
            // page A had before "b1" and page B has before "b2", page B is returned with keys "b1"
            // and "b2".
            val previousKey = nextKey
            nextKey = nextPage.before
            return LoadResult.Page(nextTransactions, previousKey, nextKey)
        } else {
            // First page: remember where polling for newer transactions has to start
            nextKey = nextPage.before
            cursor = nextPage.after
            val nextTransactions = mapDtoToModel(nextPage.results)
            return LoadResult.Page(nextTransactions, null, nextKey)
        }
    }

    open suspend fun resetMapper() {
        mapper.updateHiddenBalance()
    }

    override fun getRefreshKey(state: PagingState<String, TransactionModel>): String? {
        // Takes the prevKey of the page nearest the anchor and falls back to its nextKey; returns
        // null when there is no anchor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey
        }
    }

    suspend fun refreshPolling(): Result<TransactionPollingModel> {
        return when (val result = fetchPage(cursor)) {
            is Result.Success -> onPollingSuccess(result.data)
            is Result.Error -> result
        }
    }

    private suspend fun onPollingSuccess(page: TransactionsPage): Result<TransactionPollingModel> {
        // An empty poll leaves the cursor unchanged, so the next poll asks from the same point
        // again.
        if (page.results.isNotEmpty()) {
            cursor = page.after
        }

        val nextTransactions = mapDtoToModel(page.results)
        return Result.Success(TransactionPollingModel(nextTransactions, page.hasGap))
    }
}
