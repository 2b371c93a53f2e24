/*
 * Forwards loan simulation requests to LoanSimulationApi unchanged and returns its Result as is.
 */
package com.zalrilio.loan.simulation.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse
import com.zalrilio.loan.simulation.service.api.LoanSimulationApi
import com.zalrilio.loan.simulation.service.query.LoanSimulationParams

class LoanSimulationRepository(private val service: LoanSimulationApi) {

    /**
     * Takes the same params as fetchRegularSimulations, but the result carries both advancement
     * and regular simulations.
     */
    suspend fun fetchAllSimulations(params: LoanSimulationParams): Result<SimulateLoanResponse> {
        return service.fetchAllSimulations(params)
    }

    suspend fun fetchRegularSimulations(params: LoanSimulationParams): Result<LoanSimulationsResponse> {
        return service.fetchRegularSimulations(params)
    }
}
