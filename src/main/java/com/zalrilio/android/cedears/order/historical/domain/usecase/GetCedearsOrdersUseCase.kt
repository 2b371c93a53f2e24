/*
 * Fetches paged order history by passing the optional ticker straight to the paging provider as
 * its filter.
 */
package com.zalrilio.android.cedears.order.historical.domain.usecase

import com.zalrilio.android.cedears.order.historical.data.provider.CedearsOrderPagingProvider

class GetCedearsOrdersUseCase(
    private val pagingProvider: CedearsOrderPagingProvider,
) {
    suspend fun getOrdersByTicker(ticker: String?) = pagingProvider.providePagingData(filter = ticker)
}
