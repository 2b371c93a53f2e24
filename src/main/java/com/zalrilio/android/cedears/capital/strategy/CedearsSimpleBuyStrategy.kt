/*
 * Buy side of the strategy pair. Simulate and confirm each hand their arguments to one injected
 * use case and return its result unchanged, with no checks. CedearsCapitalOperator stores this
 * instance under the type that getOperationType returns.
 */
package com.zalrilio.android.cedears.capital.strategy

import com.zalrilio.android.cedears.capital.review.domain.usecase.GetCedearsConfirmedBuyOrderUseCase
import com.zalrilio.android.cedears.capital.simulation.domain.usecase.GetCedearsBuySimulationUseCase
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams

class CedearsSimpleBuyStrategy(
    private val simulationUseCase: GetCedearsBuySimulationUseCase,
    private val confirmedOrderUseCase: GetCedearsConfirmedBuyOrderUseCase
) : CedearsSimpleStrategy {
    /**
     * simulationInput is passed to the simulation use case unchanged.
     */
    override suspend fun simulate(ticker: String, simulationInput: Long) =
        simulationUseCase(ticker, simulationInput)

    /**
     * Arguments reach the confirmed buy order use case in the order they arrive.
     */
    override suspend fun confirm(
        affidavitVersion: String,
        icon: CedearsIconModel,
        trackingParams: CedearsTrackingParams
    ) = confirmedOrderUseCase(affidavitVersion, icon, trackingParams)

    /**
     * Map key under which the operator stores this strategy. Changing it changes which calls reach
     * the buy use cases.
     */
    fun getOperationType() = CedearsOperationType.BUY
}
