package com.zalrilio.android.dollar_mep.order.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.dollar_mep.order.data.dto.MepOrdersDto
import com.zalrilio.android.dollar_mep.order.domain.mapper.GetActiveOrdersMapper
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderModel
import com.zalrilio.android.dollar_mep.status.data.repository.MepRepository

class OrdersDataSource(
    private val mepRepository: MepRepository,
    private val getActiveOrdersMapper: GetActiveOrdersMapper,
) : PagingSource<String, MepOrderModel>() {

    /**
     * Since load always sets prevKey to null, this only gives null, and the refresh then
     * starts from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, MepOrderModel>): String? {
        // Takes the previous key of the page closest to the anchor position, if any.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }

    /**
     * Paging runs forward only: prevKey is always null, and a null or empty "next" cursor sets
     * nextKey to null, which ends loading.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, MepOrderModel> {
        // The key is null on the first load and after a refresh that finds no anchor page, so the
        // repository gets a null cursor.
        val cursor = params.key
        return when (val result = mepRepository.getOrders(cursor)) {
            is Result.Success -> LoadResult.Page(
                data = getActiveOrdersMapper.mapOrders(result.data),
                prevKey = null,
                nextKey = result.data.cursor.takeIf { it.isNullOrEmpty().not() },
            )
            is Result.Error -> LoadResult.Error(OrderPageException(result.errors))
        }
    }

    /**
     * LoadResult.Error needs a Throwable, so the server errors are wrapped in one.
     */
    class OrderPageException(@Suppress("unused") private val serverError: List<ServerError>) :
        Exception()
}
