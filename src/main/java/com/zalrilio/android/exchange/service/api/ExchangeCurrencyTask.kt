/*
 * Runs a currency exchange as a coroutine task: execute sends the exchange mutation with the
 * stored params, and pullResults reads status by the taskId in the TaskRequest.
 */
package com.zalrilio.android.exchange.service.api

import com.zalrilio.android.core.data.api.queries.AbstractQuery
import com.zalrilio.android.core.data.api.tasks.CoroutineTaskAction
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.zalrilio.android.exchange.model.ExchangeCurrencyParams

class ExchangeCurrencyTask(
    private val params: ExchangeCurrencyParams? = null,
    private val api: ExchangeApi
) : CoroutineTaskAction<TaskRequest, AbstractQuery>() {

    override suspend fun execute(query: AbstractQuery) = api.fetchExchangeTask(params)

    /**
     * accountId is unused here; only task.taskId selects the status.
     */
    override suspend fun pullResults(accountId: String?, task: TaskRequest) =
        api.fetchExchangeTaskStatus(task.taskId)
}
