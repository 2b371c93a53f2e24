/*
 * Sends each CEDEAR simulate or confirm call to the buy or sell strategy that matches the
 * operation type. The lookup map is built once, at construction, from each strategy's own
 * getOperationType value.
 */
package com.zalrilio.android.cedears.capital.strategy

import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams

class CedearsCapitalOperator(
    buyStrategy: CedearsSimpleBuyStrategy,
    sellStrategy: CedearsSimpleSellStrategy
) {

    // Strategies keyed by the operation type each one handles
    private val strategies =
        hashMapOf(
            buyStrategy.getOperationType() to buyStrategy,
            sellStrategy.getOperationType() to sellStrategy
        )

    /**
     * Selects the strategy from trackingParams.type. If that type has no entry in the map, the !!
     * throws a NullPointerException before any use case runs.
     */
    suspend fun confirm(
        affidavitVersion: String,
        icon: CedearsIconModel,
        trackingParams: CedearsTrackingParams
    ) = strategies[trackingParams.type]!!.confirm(affidavitVersion, icon, trackingParams)

    /**
     * Uses the same lookup as confirm, but the type is passed in directly rather than read from
     * tracking params.
     */
    suspend fun simulate(type: CedearsOperationType, ticker: String, simulationInput: Long) =
        strategies[type]!!.simulate(ticker, simulationInput)
}
