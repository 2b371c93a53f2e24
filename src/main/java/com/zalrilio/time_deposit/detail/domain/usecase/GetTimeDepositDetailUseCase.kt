/*
 * Loads a time deposit detail by trying the ARS account first and the USD account second. invoke
 * looks up the ARS account id and returns a lookup error at once, while a detail fetch error with
 * that id triggers the USD lookup and fetch. The precancellable use case maps any successful fetch
 * to a TimeDepositDetailModel, and the USD path has no further fallback.
 */
package com.zalrilio.time_deposit.detail.domain.usecase

import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.detail.data.repository.TimeDepositDetailRepository
import com.zalrilio.time_deposit.detail.domain.model.TimeDepositDetailModel

class GetTimeDepositDetailUseCase(
    private val timeDepositDetailRepository: TimeDepositDetailRepository,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
    private val getTimeDepositDetailWithPrecancellableUseCase: GetTimeDepositDetailWithPrecancellableUseCase
) {
    /**
     * Last step of the chain: a fetch error here is returned to the caller.
     */
    private suspend fun getTimeDepositDetailWithUsdCurrency(
        timeDepositId: String,
        accountId: String?
    ): Result<TimeDepositDetailModel> {
        return when (val result = timeDepositDetailRepository.getTimeDepositDetail(timeDepositId, accountId)) {
            is Result.Error -> return result
            is Result.Success -> getTimeDepositDetailWithPrecancellableUseCase.getTimeDepositDetail(result.data)
        }
    }

    /**
     * Reached only after the ARS fetch has failed; if the USD account id can't be found, that
     * lookup error replaces the earlier fetch error.
     */
    private suspend fun shouldGetTimeDepositDetailWithUsdCurrency(timeDepositId: String): Result<TimeDepositDetailModel> {
        return when (
            val result = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(
                TimeDepositCurrency.USD
            )
        ) {
            is Result.Error -> return result
            is Result.Success -> getTimeDepositDetailWithUsdCurrency(timeDepositId, result.data)
        }
    }

    private suspend fun getTimeDepositDetailWithArsCurrency(
        timeDepositId: String,
        accountId: String?
    ): Result<TimeDepositDetailModel> {
        // Example: the ARS account is found but its fetch fails, then the USD account is found and
        // its fetch succeeds, so the USD deposit detail is returned.
        return when (val result = timeDepositDetailRepository.getTimeDepositDetail(timeDepositId, accountId)) {
            is Result.Error -> shouldGetTimeDepositDetailWithUsdCurrency(timeDepositId)
            is Result.Success -> getTimeDepositDetailWithPrecancellableUseCase.getTimeDepositDetail(result.data)
        }
    }

    private suspend fun shouldGetTimeDepositDetailWithArsCurrency(timeDepositId: String): Result<TimeDepositDetailModel> {
        return when (
            val result = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(
                TimeDepositCurrency.ARS
            )
        ) {
            is Result.Error -> return result
            is Result.Success -> getTimeDepositDetailWithArsCurrency(timeDepositId, result.data)
        }
    }

    suspend operator fun invoke(id: String): Result<TimeDepositDetailModel> {
        return shouldGetTimeDepositDetailWithArsCurrency(id)
    }
}
