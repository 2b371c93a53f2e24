/*
 * Fetches the available cryptocurrencies from the repository; a success is rewrapped with the same
 * data, and an error is passed through unchanged.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.crypto.data.CryptoRepository
import com.zalrilio.crypto.data.models.CurrencyInformation

class GetCryptoAvailableUseCase(private val repository: CryptoRepository) {
    suspend fun getCryptoAvailable() : Result<List<CurrencyInformation>> {
        val result = repository.getAvailableCryptos()

        return when(result) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result
        }
    }
}
