/*
 * Fetches the latest daily yield for an account and returns its amount in cents, passing any
 * repository error through unchanged.
 */
package com.zalrilio.android.remunerated_account.summary.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository

class GetLastProfitUseCase(
    private val repository: RemuneratedAccountRepository
) {

    /**
     * No unit conversion happens here, so the value stays in cents as the repository gives it.
     */
    suspend fun getLastProfit(remuneratedAccountId: String): Result<Long> {
        return when (val result = repository.getLastDailyYield(remuneratedAccountId)) {
            is Result.Success -> result.data.amountInCents.toSuccess()
            is Result.Error -> result
        }
    }
}
