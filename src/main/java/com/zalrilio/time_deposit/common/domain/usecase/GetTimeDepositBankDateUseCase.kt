/*
 * Fetches the bank date straight from the API on every call, bypassing the shared cache.
 */
package com.zalrilio.time_deposit.common.domain.usecase

import com.zalrilio.time_deposit.common.data.repository.TimeDepositCommonRepository

class GetTimeDepositBankDateUseCase(
    private val timeDepositCommonRepository: TimeDepositCommonRepository
) {
    suspend fun getTimeDepositBankDate() = timeDepositCommonRepository.fetchBankDate()
}
