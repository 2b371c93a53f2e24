/*
 * Fetches the user's crypto balance and returns it with zero-amount currencies removed; repository
 * errors pass through unchanged.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.crypto.data.CryptoRepository
import com.zalrilio.crypto.data.models.CryptoBalance

class GetCryptoCurrenciesAndTotalBalanceUseCase(private val repository: CryptoRepository)  {
    suspend fun getCryptoCurrenciesAndTotalBalance() : Result<CryptoBalance> {
        val result = repository.getBalance()

        return when(result) {
            is Result.Success -> {
                // The total is copied as is and not recomputed from the filtered list.
                Result.Success(CryptoBalance(result.data.cryptoCurrenciesList.filter { !it.isZero }, result.data.totalUserBalance))
            }
            is Result.Error -> result
        }
    }
}
