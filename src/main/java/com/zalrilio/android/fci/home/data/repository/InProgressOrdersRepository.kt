/*
 * Passes in-progress order listing and order cancellation straight to InProgressOrdersApi, adding
 * no caching or mapping.
 */
package com.zalrilio.android.fci.home.data.repository

import com.zalrilio.android.fci.home.data.service.api.InProgressOrdersApi

class InProgressOrdersRepository(
    private val api: InProgressOrdersApi,
) {

    suspend fun getInProgressOrders() = api.getInProgressOrders()

    suspend fun cancelOrder(orderId: String) = api.cancelOrder(orderId)
}
