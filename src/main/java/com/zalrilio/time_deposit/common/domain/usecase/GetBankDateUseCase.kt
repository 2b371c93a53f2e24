/*
 * Returns the bank date, reading first from the repository's cache, which is shared across
 * repository instances.
 */
package com.zalrilio.time_deposit.common.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.common.data.repository.TimeDepositCommonRepository
import java.util.Date

class GetBankDateUseCase(
    private val repository: TimeDepositCommonRepository
) {
    suspend fun getBankDate(): Result<Date> {
        val bankDate = repository.getCachedBankDate()
        if (bankDate != null) return Result.Success(bankDate)
        // On a miss the date is fetched; only a Success is cached, so after an error the next call
        // fetches again, and the result is returned unchanged.
        val result = repository.fetchBankDate()
        if (result is Result.Success) {
            repository.setCachedBankDate(result.data)
        }
        return result
    }
}
