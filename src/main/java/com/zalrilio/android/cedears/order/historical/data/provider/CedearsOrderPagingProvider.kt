package com.zalrilio.android.cedears.order.historical.data.provider

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalrilio.android.cedears.order.historical.data.datasource.CedearsOrderDataSource
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderModel
import kotlinx.coroutines.flow.Flow

class CedearsOrderPagingProvider(private val cedearsOrderDataSource: CedearsOrderDataSource) {
    /**
     * Each call builds a new Pager, and the factory sets the filter on the injected data source
     * before handing that same instance to the pager.
     */
    fun providePagingData(filter: String?): Flow<PagingData<CedearsOrderModel>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { cedearsOrderDataSource.apply { setFilter(filter) } }
        ).flow
    }

    companion object {
        private const val PAGE_SIZE = 15
    }
}
