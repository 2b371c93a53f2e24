/*
 * Thin repository layer that hands the order query input to the API unchanged and returns its
 * Result with no mapping or caching.
 */
package com.zalrilio.android.cedears.order.historical.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.cedears.order.historical.data.dto.CedearsOrderInput
import com.zalrilio.android.cedears.order.historical.data.dto.CedearsStocksOrderDto
import com.zalrilio.android.cedears.order.historical.data.service.api.CedearsOrderApi

class CedearsOrderRepository(private val cedearsOrderApi: CedearsOrderApi) {
    suspend fun fetchOrders(input: CedearsOrderInput): Result<CedearsStocksOrderDto> =
        cedearsOrderApi.postOrdersQuery(input)
}
