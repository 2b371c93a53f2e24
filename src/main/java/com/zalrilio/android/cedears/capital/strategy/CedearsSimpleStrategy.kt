/*
 * Common contract that lets the operator keep both strategies in one map. Both methods are
 * declared to return Any.
 */
package com.zalrilio.android.cedears.capital.strategy

import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams

interface CedearsSimpleStrategy {
    suspend fun simulate(ticker: String, simulationInput: Long): Any
    suspend fun confirm(
        affidavitVersion: String,
        icon: CedearsIconModel,
        trackingParams: CedearsTrackingParams
    ): Any
}
