/*
 * Serves time deposit options from the repository's cache and loads them from the network when
 * needed. It fills the cache after each successful fetch.
 */
package com.zalrilio.time_deposit.simulation.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.premiumAccount.IsUserSubscribedUseCase
import com.zalrilio.time_deposit.simulation.data.repository.TimeDepositSimulationRepository
import com.zalrilio.time_deposit.simulation.data.dto.TimeDepositOptionSimulationDto

class GetSimulationTimeDepositOptionsUseCase(
    private val repository: TimeDepositSimulationRepository,
    private val userSubscription: IsUserSubscribedUseCase
) {

    suspend fun getOptions(): Result<List<TimeDepositOptionSimulationDto>> {
        val isUserSubscribed = userSubscription.isUserSubscribed()
        // Subscribed users refetch while a refresh is pending; otherwise the cached options are used
        if (isUserSubscribed != null && repository.isRefresh) {
            // If this forced fetch fails, control falls through to the cache. The refresh flag
            // then stays set, so the next call tries again.
            val timeDepositOptions = repository.fetchTimeDepositOptions()
            if (timeDepositOptions is Result.Success) {
                // The flag is cleared only after a successful fetch.
                repository.isRefresh = false
                repository.updateTimeDepositOptions(timeDepositOptions.data)
                return timeDepositOptions
            }
        }
        val timeDepositOptions = repository.getTimeDepositOptions()
        return if (timeDepositOptions != null) {
            Result.Success(timeDepositOptions)
        } else {
            // On a cache miss a failed fetch is returned as-is, and nothing is cached.
            val result = repository.fetchTimeDepositOptions()
            if (result is Result.Success) {
                repository.updateTimeDepositOptions(result.data)
            }
            result
        }
    }
}
