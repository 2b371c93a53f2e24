/*
 * Runs a sell preview for a ticker and share count and turns the result into a sell model that
 * carries tracking data. The task is stateful: setTickerAndStocksCount must run before its
 * argument-less invoke, or the preview uses whatever values it held before. On success the result
 * is cast to StocksPreviewDto, a preview-created tracking event is sent, and the mapped model is
 * copied with the tracking params and the requested count.
 */
package com.zalrilio.android.cedears.capital.simulation.domain.usecase

import com.zalrilio.android.cedears.capital.simulation.data.dto.StocksPreviewDto
import com.zalrilio.android.cedears.capital.simulation.domain.mapper.CedearsSellSimulationMapper
import com.zalrilio.android.cedears.capital.simulation.domain.task.GetCedearsSellPullSimulationTask
import com.zalrilio.android.cedears.common.data.dto.CedearsDetailType
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams
import com.zalrilio.android.cedears.tracking.CedearsEvent
import com.zalrilio.android.cedears.tracking.CedearsSender
import com.zalrilio.android.core.data.map

class GetCedearsSellSimulationUseCase(
    private val getCedearsSellPullSimulationTask: GetCedearsSellPullSimulationTask,
    private val mapper: CedearsSellSimulationMapper,
    private val cedearsSender: CedearsSender,
) {

    suspend operator fun invoke(ticker: String, stocksCount: Long) =
        with(getCedearsSellPullSimulationTask) {
            // This call has to come before invoke(), because invoke() takes no arguments and reads
            // these values from the task.
            setTickerAndStocksCount(ticker, stocksCount)
            invoke().map { result ->
                val stocksPreviewDto = result as StocksPreviewDto
                // Building the params also sends the tracking event, so each successful preview
                // emits one event before the model is mapped.
                val trackingParams = stocksPreviewDto.createTrackingParams(stocksCount)
                mapper.toSellModel(stocksPreviewDto).copy(
                    trackingParams = trackingParams,
                    stocksCount = stocksCount
                )
            }
        }

    private fun StocksPreviewDto.createTrackingParams(selectedStocksValue: Long): CedearsTrackingParams {
        // Takes the quantity of the first QUANTITY detail. It falls back to 0 when details is
        // null, holds no such entry, or that entry's quantity is null.
        val availableStocksCount: Long = this.details
            ?.firstOrNull { stockQuantityDto ->
                stockQuantityDto.type == CedearsDetailType.QUANTITY
            }
            ?.quantity
            ?: 0
        // Missing data falls back to defaults: an amount of 0, the currency "ARS" and an empty
        // ticker. Both counts are converted with toInt(), which truncates Long values beyond the
        // Int range.
        val trackingParams = CedearsTrackingParams(
            type = CedearsOperationType.SELL,
            nominalsEnteredCount = selectedStocksValue.toInt(),
            estimatedAmountToBeCredited = this.investmentAmount?.amount ?: 0,
            estimatedDebitCurrency = this.investmentAmount?.currency?.name ?: "ARS",
            ticker = this.company.ticker ?: "",
            quantity = availableStocksCount.toInt(),
            orderId = this.orderId,
        )
        cedearsSender.send(CedearsEvent.TrackPreviewOrderCreated(trackingParams))
        return trackingParams
    }
}
