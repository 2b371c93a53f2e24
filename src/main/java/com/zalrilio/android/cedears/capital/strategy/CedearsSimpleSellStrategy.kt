/*
 * Sell side of the strategy pair, built the same way as the buy strategy. Each method forwards
 * straight to its sell use case and returns that result unchanged. The operator files this
 * instance under the type from getOperationType.
 */
package com.zalrilio.android.cedears.capital.strategy

import com.zalrilio.android.cedears.capital.review.domain.usecase.GetCedearsConfirmedSellOrderUseCase
import com.zalrilio.android.cedears.capital.simulation.domain.usecase.GetCedearsSellSimulationUseCase
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams

class CedearsSimpleSellStrategy(
    private val simulationUseCase: GetCedearsSellSimulationUseCase,
    private val confirmedOrderUseCase: GetCedearsConfirmedSellOrderUseCase
) : CedearsSimpleStrategy {
    /**
     * simulationInput is passed to the simulation use case unchanged.
     */
    override suspend fun simulate(ticker: String, simulationInput: Long) =
        simulationUseCase(ticker, simulationInput)

    /**
     * Forwards to the confirmed sell order use case without changing any argument.
     */
    override suspend fun confirm(
        affidavitVersion: String,
        icon: CedearsIconModel,
        trackingParams: CedearsTrackingParams
    ) = confirmedOrderUseCase(affidavitVersion, icon, trackingParams)

    /**
     * Map key in CedearsCapitalOperator. It must differ from the buy strategy's key, or one entry
     * replaces the other.
     */
    fun getOperationType() = CedearsOperationType.SELL
}
