/*
 * Exposes the paged order history as a Flow of PagingData. A Pager is set up with a fixed page
 * size and no placeholders. Its factory passes the repository and mapper into a data source that
 * is given the caller's filter before it loads.
 */
package com.zalrilio.android.cedears.order.historical.data.provider

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalrilio.android.cedears.order.historical.data.datasource.CedearsOrderDataSource
import com.zalrilio.android.cedears.order.historical.data.repository.CedearsOrderRepository
import com.zalrilio.android.cedears.order.historical.domain.mapper.CedearsOrderMapper
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderModel
import kotlinx.coroutines.flow.Flow

class CedearsOrderPagingProvider(
    private val repository: CedearsOrderRepository,
    private val mapper: CedearsOrderMapper
) {
    /**
     * Each call builds a new Pager, and every factory call builds a new data source with this
     * call's filter.
     */
    fun providePagingData(filter: String?): Flow<PagingData<CedearsOrderModel>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { CedearsOrderDataSource(repository, mapper).apply { setFilter(filter) } }
        ).flow
    }

    companion object {
        /**
         * Page size handed to PagingConfig. With placeholders off, items not yet loaded are not
         * counted as null slots.
         */
        private const val PAGE_SIZE = 15
    }
}
