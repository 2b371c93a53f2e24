/*
 * Builds the buy review model. It loads the ticker and amount into the pull task and runs it. On
 * success it sends a preview-order-created tracking event, then maps the returned preview into a
 * CedearsReviewModel carrying the entered amount and the tracking params. A task error is returned
 * unchanged and sends no event.
 */
package com.zalrilio.android.cedears.capital.simulation.domain.usecase

import com.zalrilio.android.cedears.capital.review.model.CedearsReviewModel
import com.zalrilio.android.cedears.capital.simulation.domain.mapper.CedearsBuySimulationMapper
import com.zalrilio.android.cedears.capital.simulation.domain.task.GetCedearsBuyPullSimulationTask
import com.zalrilio.android.cedears.common.data.dto.CedearsDetailType
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams
import com.zalrilio.android.cedears.tracking.CedearsEvent
import com.zalrilio.android.cedears.tracking.CedearsSender
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.cedears.capital.simulation.data.dto.StocksPreviewDto

class GetCedearsBuySimulationUseCase(
    private val mapper: CedearsBuySimulationMapper,
    private val simulationPullTask: GetCedearsBuyPullSimulationTask,
    private val cedearsSender: CedearsSender,
) {

    suspend operator fun invoke(ticker: String, investedAmount: Long): Result<CedearsReviewModel> {
        // The inputs live on the task instance and are read when it starts, so they have to be set
        // before the invocation below.
        simulationPullTask.setTickerAndAmount(ticker = ticker, investedAmount = investedAmount)
        return when (val pullResult = simulationPullTask()) {
            is Result.Error -> pullResult
            is Result.Success -> {
                // Tracking happens before mapping, so the event is sent even if the mapper later
                // throws. Both casts rely on the task's success data being a StocksPreviewDto.
                val params = trackPreviewOrder(investedAmount = investedAmount, stocksPreviewDto = pullResult.data as StocksPreviewDto)
                // The entered amount overrides whatever amount the mapper produced, so the model
                // shows what the user typed.
                mapper.toBuyModel(pullResult.data as StocksPreviewDto).copy(
                    investedAmount = investedAmount,
                    trackingParams = params,
                ).toSuccess()
            }
        }
    }

    private fun trackPreviewOrder(investedAmount: Long, stocksPreviewDto: StocksPreviewDto): CedearsTrackingParams {
        // Quantity is taken from the first detail whose type is QUANTITY. With no details or no
        // match it is 0. For example, a matching detail with quantity 5 yields 5.
        val quantity = (stocksPreviewDto.details?.firstOrNull {
            it.type == CedearsDetailType.QUANTITY
        }?.quantity ?: 0).toInt()
        // Missing investment data falls back to an amount of 0 and the currency "ARS". A missing
        // ticker becomes an empty string.
        return CedearsTrackingParams(
            type = CedearsOperationType.BUY,
            enteredAmount = investedAmount,
            estimatedAmountToBeDebited = stocksPreviewDto.investmentAmount?.amount ?: 0,
            estimatedDebitCurrency = stocksPreviewDto.investmentAmount?.currency?.name ?: "ARS",
            ticker = stocksPreviewDto.company.ticker ?: "",
            quantity = quantity,
            orderId = stocksPreviewDto.orderId,

        ).also {
            cedearsSender.send(CedearsEvent.TrackPreviewOrderCreated(it))
        }
    }
}
