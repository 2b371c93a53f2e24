package com.zalrilio.android.dollar_mep.order.data.provider

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalrilio.android.dollar_mep.order.data.datasource.OrdersDataSource
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderModel
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the orders list as paged data for the UI.
 */
class OrderPagingProvider(
    private val ordersDataSource: OrdersDataSource
) {
    fun providePagingFlow(): Flow<PagingData<MepOrderModel>> =
        Pager(
            PagingConfig(pageSize = 15, enablePlaceholders = false),
            pagingSourceFactory = { ordersDataSource }
        ).flow

    companion object
}
