/*
 * Fetches exchange rates from the repository, always passing ARS as the argument, and returns them
 * either whole or narrowed to one requested currency. Both methods pass repository errors through
 * unchanged. The single-currency method turns a successful response with no matching entry into an
 * error with the generic invalid code and a localized not-found message. The use case keeps no
 * state of its own, so each call goes back to the repository.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.CryptoRepository
import com.zalrilio.crypto.data.models.CryptoCurrency
import com.zalrilio.crypto.data.models.CryptoExchangeRate

class GetCryptoExchangeRateUseCase(
    private val repository: CryptoRepository,
    private val getStringUtil: GetStringUtil
) {

    /**
     * Only the first rate whose currency information matches is returned, so later duplicates are
     * ignored; an empty list falls through to the not-found error.
     */
    suspend fun getExchangeRate(cryptoCurrency: CryptoCurrency): Result<CryptoExchangeRate> {

        return when (val result = repository.getExchangeRates(CryptoCurrency.ARS)) {
            is Result.Success -> {
                // filtro el objeto de cotización con la moneda que requiere
                result.data.firstOrNull {
                    it.currencyInformation.currency == cryptoCurrency
                }?.let {
                    Result.Success(it)
                } ?: run {

                    val errorResponse = listOf(
                        ServerError(
                            code = ServerErrorCode.InvalidGeneric.value,
                            message = getStringUtil.getFormattedString(
                                R.string.crypto_exchange_rate_not_found
                            )
                        )
                    )
                    Result.Error(errorResponse)

                }
            }
            is Result.Error -> result
        }

    }

    suspend fun getAllExchangeRates(): Result<List<CryptoExchangeRate>> {

        return when (val result = repository.getExchangeRates(CryptoCurrency.ARS)) {
            is Result.Success -> {

                Result.Success(result.data)

            }
            is Result.Error -> result
        }

    }

}
