/*
 * Implements the core exchange-rate use case by fetching the MEP status and keeping only its sell
 * exchange rate as a Long. An error from the status fetch is returned as it is, so callers get the
 * same error result.
 */
package com.zalrilio.android.dollar_mep.common.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.dollar_mep.GetExchangeRateUseCase
import com.zalrilio.android.dollar_mep.status.domain.usecase.GetMepStatusUseCase

class GetExchangeRateUseCaseImpl(private val getMepStatusUseCase: GetMepStatusUseCase): GetExchangeRateUseCase {

    override suspend fun getExchangeRate(): Result<Long> =
        when (val result = getMepStatusUseCase.fetchMepStatus()) {
            is Result.Success -> result.data.sellExchangeRate.toSuccess()
            is Result.Error -> result
        }
}
