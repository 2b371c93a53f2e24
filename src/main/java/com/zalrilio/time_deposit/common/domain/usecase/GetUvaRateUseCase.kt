/*
 * Returns the UVA rate, fetching it from the repository once and then serving it from a cache in
 * the companion object, so every instance shares the same rate for the life of the process.
 */
package com.zalrilio.time_deposit.common.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.common.data.repository.TimeDepositCommonRepository

class GetUvaRateUseCase(private val timeDepositCommonRepository: TimeDepositCommonRepository) {

    suspend fun getUvaRate(): Double {
        return getCachedUvaRate()
    }

    private suspend fun getCachedUvaRate(): Double {
        return cachedUvaRate ?: fetchRemoteUvaRate()
    }

    // A failed request yields 0.0 and leaves the cache empty so the next call retries.
    private suspend fun fetchRemoteUvaRate(): Double {
        return when (val result = timeDepositCommonRepository.fetchUvaRate()) {
            is Result.Success -> {
                // Storing the rate before returning it means later calls to getUvaRate skip the
                // repository.
                cachedUvaRate = result.data.rate
                result.data.rate
            }
            is Result.Error -> {
                0.0
            }
        }
    }

    companion object {
        private var cachedUvaRate: Double? = null
    }
}
