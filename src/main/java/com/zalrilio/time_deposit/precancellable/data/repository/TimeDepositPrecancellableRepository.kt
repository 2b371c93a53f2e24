/*
 * Exposes the three precancel operations by forwarding each call with its arguments unchanged to
 * TimeDepositPrecancellableApi, with no mapping, caching or error handling of its own.
 */
package com.zalrilio.time_deposit.precancellable.data.repository

import com.zalrilio.time_deposit.precancellable.data.service.api.TimeDepositPrecancellableApi

class TimeDepositPrecancellableRepository(
    private val timeDepositPrecancellableApi: TimeDepositPrecancellableApi,
) {
    suspend fun fetchPrecancellable() = timeDepositPrecancellableApi.fetchPrecancellable()

    suspend fun simulateCancel(timeDepositId: String, accountId: String) = timeDepositPrecancellableApi.simulateCancel(timeDepositId, accountId)

    suspend fun confirmCancel(timeDepositId: String, accountId: String, simulationId: String) = timeDepositPrecancellableApi.confirmCancel(timeDepositId, accountId, simulationId)
}
