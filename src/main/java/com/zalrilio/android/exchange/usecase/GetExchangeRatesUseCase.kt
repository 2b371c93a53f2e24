/*
 * Gets exchange rates for the user's ARS account. It first looks up that account, then asks the
 * repository for rates using the account's id. If the account lookup fails, its error is returned
 * unchanged and the repository is not called.
 */
package com.zalrilio.android.exchange.usecase

import com.zalrilio.android.core.context.account.usecases.GetAccountByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.ExchangeCurrency
import com.zalrilio.android.exchange.repository.ExchangeCurrencyRepository

class GetExchangeRatesUseCase(
    private val getAccountIdByCurrencyUseCase: GetAccountByCurrencyUseCase,
    private val exchangeCurrencyRepository: ExchangeCurrencyRepository
) {
    suspend fun getExchangeRates(
    ): Result<AvailableExchangeRate> {
        return when (val result = getAccountIdByCurrencyUseCase.getAccountByCurrency(ExchangeCurrency.ARS)) {
            is Result.Success -> {
                // The repository is still called when the account data or its id is null; in that
                // case the id is replaced through orEmpty().
                exchangeCurrencyRepository.getExchangeRates(result.data?.id.orEmpty())
            }

            is Result.Error -> {
                result
            }
        }
    }
}
