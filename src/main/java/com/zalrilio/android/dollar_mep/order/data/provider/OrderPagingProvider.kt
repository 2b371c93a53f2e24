/*
 * Builds the paged stream of orders as a Paging 3 Pager whose pages come from an OrdersDataSource
 * made from the repository and mapper held here.
 */
package com.zalrilio.android.dollar_mep.order.data.provider

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalrilio.android.dollar_mep.order.data.datasource.OrdersDataSource
import com.zalrilio.android.dollar_mep.order.domain.mapper.GetActiveOrdersMapper
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderModel
import com.zalrilio.android.dollar_mep.status.data.repository.MepRepository
import kotlinx.coroutines.flow.Flow

class OrderPagingProvider(
    private val mepRepository: MepRepository,
    private val getActiveOrdersMapper: GetActiveOrdersMapper
) {
    /**
     * Each call makes a new Pager. The factory lambda yields a fresh OrdersDataSource whenever
     * paging needs a new source, loading 15 items per page and showing no null placeholders for
     * unloaded rows.
     */
    fun providePagingFlow(): Flow<PagingData<MepOrderModel>> =
        Pager(
            PagingConfig(pageSize = 15, enablePlaceholders = false),
            pagingSourceFactory = { OrdersDataSource(mepRepository, getActiveOrdersMapper) }
        ).flow

    companion object
}
