/*
 * Runs a two-step buy preview for a ticker and an invested amount. startTask asks the repository
 * to create an investment order under a newly generated UUID and keeps the returned order id.
 * pollTask then fetches that order by id. setTickerAndAmount must be called before startTask,
 * because startTask reads the fields it sets.
 */
package com.zalrilio.android.cedears.capital.simulation.domain.task

import com.zalrilio.android.cedears.capital.simulation.data.dto.StocksPreviewDto
import com.zalrilio.android.cedears.capital.simulation.data.repository.CedearsSimulationRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.api.tasks.CoroutineTaskActionV2
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.zalrilio.android.core.util.UUIDGenerator

class GetCedearsBuyPullSimulationTask(
    private val uuidGenerator: UUIDGenerator,
    private val capitalBuyRepository: CedearsSimulationRepository,
) : CoroutineTaskActionV2<StocksPreviewDto>() {
    /**
     * Until setTickerAndAmount runs, this empty ticker and the zero amount below are what
     * startTask sends.
     */
    private var ticker: String = ""
    private var investedAmount: Long = 0
    // Order id returned by the initial request, used when polling.
    private var previewId: String = ""

    override suspend fun startTask(): Result<*> {
        // A fresh UUID is generated on every start, so repeated starts send distinct request ids.
        return capitalBuyRepository.createInvestmentOrder(ticker, investedAmount, uuidGenerator.generateUuid().toString()).also {
            // On an error result previewId keeps its previous value, which is an empty string
            // before any successful start.
            if (it is Result.Success) {
                previewId = it.data.orderId
            }
        }
    }

    override suspend fun pollTask(task: TaskRequest?): Result<*> {
        return capitalBuyRepository.getOrder(previewId)
    }

    fun setTickerAndAmount(ticker: String, investedAmount: Long) {
        this.ticker = ticker
        this.investedAmount = investedAmount
    }
}
