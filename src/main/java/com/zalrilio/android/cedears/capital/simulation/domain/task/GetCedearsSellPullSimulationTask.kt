/*
 * Runs a two-step sell preview for a ticker and a share count. startTask asks the repository to
 * create a stock order under a newly generated UUID and stores the returned order id. pollTask
 * hands that stored id to the repository's cancelOrder. setTickerAndStocksCount must run before
 * startTask, because startTask reads the ticker and count it sets.
 */
package com.zalrilio.android.cedears.capital.simulation.domain.task

import com.zalrilio.android.cedears.capital.simulation.data.dto.StocksPreviewDto
import com.zalrilio.android.cedears.capital.simulation.data.repository.CedearsSimulationRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.api.tasks.CoroutineTaskActionV2
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.zalrilio.android.core.util.UUIDGenerator

class GetCedearsSellPullSimulationTask(
    private val uuidGenerator: UUIDGenerator,
    private val capitalSellRepository: CedearsSimulationRepository,
) : CoroutineTaskActionV2<StocksPreviewDto>() {
    private var ticker: String = ""
    private var stocksCount: Long = 0
    // Order id returned by the initial request, used when polling.
    private var previewId: String = ""

    override suspend fun startTask(): Result<*> {
        // Each start generates a new UUID, so two starts with equal inputs still send different
        // request ids.
        return capitalSellRepository.createStockOrder(ticker, stocksCount, uuidGenerator.generateUuid().toString()).also {
            // Only a successful result updates previewId. After an error, pollTask uses the old
            // id, or an empty one if no start has succeeded yet.
            if (it is Result.Success) {
                previewId = it.data.orderId
            }
        }
    }

    /**
     * The task argument is unused. Only the previewId stored by startTask is passed on.
     */
    override suspend fun pollTask(task: TaskRequest?): Result<*> {
        return capitalSellRepository.cancelOrder(previewId)
    }

    fun setTickerAndStocksCount(ticker: String, stocksCount: Long) {
        this.ticker = ticker
        this.stocksCount = stocksCount
    }
}
