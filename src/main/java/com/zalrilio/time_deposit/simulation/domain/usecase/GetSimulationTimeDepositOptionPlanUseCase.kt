/*
 * Asks the repository for plan options on every call and returns its Result unchanged, with no
 * caching or subscription check here.
 */
package com.zalrilio.time_deposit.simulation.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.simulation.data.dto.TimeDepositOptionSimulationDto
import com.zalrilio.time_deposit.simulation.data.repository.TimeDepositSimulationRepository

class GetSimulationTimeDepositOptionPlanUseCase(
    private val repository: TimeDepositSimulationRepository
) {

    suspend fun getOptionPlan(): Result<List<TimeDepositOptionSimulationDto>> {
        return repository.fetchPlanOptions()
    }
}
