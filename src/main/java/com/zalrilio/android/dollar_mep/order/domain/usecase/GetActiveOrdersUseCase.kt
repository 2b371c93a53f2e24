/*
 * Hands the UI a paged order flow, and each execute call gets a new Pager from the provider.
 */
package com.zalrilio.android.dollar_mep.order.domain.usecase

import com.zalrilio.android.dollar_mep.order.data.provider.OrderPagingProvider

class GetActiveOrdersUseCase(private val orderPagingProvider: OrderPagingProvider) {
    suspend fun execute() = orderPagingProvider.providePagingFlow()
}
