/*
 * Chooses the amount range for the search filter: when the parameters set neither bound, it asks
 * the repository for transaction stats and rounds them outward to hundreds; otherwise it builds
 * the range straight from the parameters, where one bound may still be null.
 */
package com.zalrilio.android.search.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.search.data.repository.SearchRepository
import com.zalrilio.android.search.domain.model.SearchFilterRangeModel
import com.zalrilio.android.search.domain.model.TransactionStats
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters

class CreateSearchRangeByParamsUseCase(private val repository: SearchRepository) {

    private fun toFilterRange(stats: TransactionStats) =
        SearchFilterRangeModel(stats.getRoundedMin(), stats.getRoundedMax())

    private suspend fun fetchFilterRange(): SearchFilterRangeModel? =
        when (val result = repository.fetchTransactionStats()) {
            is Result.Success -> toFilterRange(result.data)
            is Result.Error -> null
        }


    suspend fun createSearchRange(parameters: TransactionsParameters): SearchFilterRangeModel? {
        return if (parameters.minAmount == null && parameters.maxAmount == null)
            fetchFilterRange()
        else
            SearchFilterRangeModel(parameters.minAmount, parameters.maxAmount)
    }

}
