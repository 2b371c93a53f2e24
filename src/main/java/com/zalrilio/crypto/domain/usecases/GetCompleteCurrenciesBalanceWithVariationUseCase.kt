/*
 * Passes the merged balance list and all exchange rates to the variation mapper, and returns the
 * mapper's output as a success. The balance lookup finishes before the rates are requested, so the
 * two calls run one after the other. A balance error takes precedence; otherwise a rates error is
 * returned unchanged.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.crypto.data.api.mapper.CryptoCurrencyWithVariationMapper
import com.zalrilio.crypto.data.models.AmountWithCurrency
import kotlinx.coroutines.CoroutineScope

class GetCompleteCurrenciesBalanceWithVariationUseCase(
    private val getCompleteCurrenciesBalanceUseCase: GetCompleteCurrenciesBalanceUseCase,
    private val getCryptoExchangeRateUseCase: GetCryptoExchangeRateUseCase,
    private val cryptoCurrencyWithVariationMapper: CryptoCurrencyWithVariationMapper
) {
    suspend fun getCompleteCurrenciesBalanceWithVariation(coroutineScope: CoroutineScope): Result<List<AmountWithCurrency>> {
        val completeCurrenciesBalanceResult =
            getCompleteCurrenciesBalanceUseCase.getCompleteCurrenciesBalance(coroutineScope)

        // Rates are fetched even when the balance lookup has already failed, and are then ignored.
        val cryptoCurrencyWithVariationResult = getCryptoExchangeRateUseCase.getAllExchangeRates()

        return when (completeCurrenciesBalanceResult) {
            is Result.Success -> {
                when (cryptoCurrencyWithVariationResult) {
                    is Result.Success -> {
                        // The mapper takes the rates first and the balance list second.
                        val mergedListWithVariation = cryptoCurrencyWithVariationMapper(
                            cryptoCurrencyWithVariationResult.data,
                            completeCurrenciesBalanceResult.data
                        )

                        Result.Success(mergedListWithVariation)
                    }

                    is Result.Error -> cryptoCurrencyWithVariationResult
                }
            }

            is Result.Error -> completeCurrenciesBalanceResult
        }
    }
}
