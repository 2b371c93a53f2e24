package com.zalrilio.time_deposit.simulation.domain.usecase

import com.zalrilio.time_deposit.simulation.data.repository.TimeDepositSimulationRepository

class GetSimulationTimeDepositOptionPlanUseCase(
    private val repository: TimeDepositSimulationRepository
) {

    /**
     * Passes the repository result through unchanged, with no caching.
     */
    suspend fun getOptionPlan(): Any {
        return repository.fetchPlanOptions()
    }
}
