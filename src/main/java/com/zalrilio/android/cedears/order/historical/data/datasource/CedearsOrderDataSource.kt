/*
 * Pages the order history for the Paging library: each load asks the repository for one page by
 * cursor, maps its DTOs to models and keeps only the orders that match the optional ticker filter,
 * while repository errors become LoadResult.Error wrapping a CedearsException.
 */
package com.zalrilio.android.cedears.order.historical.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalrilio.android.cedears.common.util.CedearsException
import com.zalrilio.android.cedears.order.historical.data.dto.CedearsOrderInput
import com.zalrilio.android.cedears.order.historical.data.repository.CedearsOrderRepository
import com.zalrilio.android.cedears.order.historical.domain.mapper.CedearsOrderMapper
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderModel
import com.zalrilio.android.core.data.Result

class CedearsOrderDataSource(
    private val repository: CedearsOrderRepository,
    private val mapper: CedearsOrderMapper
) : PagingSource<String, CedearsOrderModel>() {

    /**
     * Exact ticker to keep; null keeps all orders. It is read on each load, so a change affects
     * only pages loaded afterward.
     */
    private var filter: String? = null

    /**
     * Reloads from the first page, since pages are keyed by forward-only cursors and the key that
     * loaded the closest page is not kept.
     */
    override fun getRefreshKey(state: PagingState<String, CedearsOrderModel>): String? {
        return null
    }

    fun setFilter(filter: String?) {
        this.filter = filter
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CedearsOrderModel> {
        val result =
            repository.fetchOrders(CedearsOrderInput(params.key.orEmpty()))

        return when (result) {
            is Result.Success -> {
                LoadResult.Page(
                    data = mapper.toModelList(result.data.orderList).filter { order ->
                        filter?.let { order.ticker == it } ?: true
                    },
                    prevKey = null,
                    nextKey = result.data.nextPageID.orEmpty().takeIf { it.isNotEmpty() }
                )
            }
            is Result.Error -> LoadResult.Error(CedearsException(result.errors))
        }
    }
}
