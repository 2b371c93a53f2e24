/*
 * Builds a Pager flow of company external operators, creating a fresh OperatorsPagingSource on
 * each invalidation.
 */
package com.zalrilio.android.companies.operators.data.repository.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository

class OperatorsPageProvider(private val repository: OperatorsRepository) {

    /**
     * initialLoadSize 3 is below pageSize 10, but the source ignores loadSize and always requests
     * 10.
     */
    suspend fun getCompanyExternalOperators() = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = 2,
            initialLoadSize = 3
        ),
        pagingSourceFactory = { OperatorsPagingSource(repository) }
    ).flow

    companion object {
        private const val PAGE_SIZE: Int = 10
    }
}
