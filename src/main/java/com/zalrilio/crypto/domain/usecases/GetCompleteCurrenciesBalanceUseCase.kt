/*
 * Builds one currency list by fetching the user's balance and the available cryptos concurrently,
 * then merging them so each currency name appears once. Available entries are wrapped using only
 * their currency information. If either fetch fails, that error is returned, with the balance
 * error checked first.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.crypto.data.CryptoRepository
import com.zalrilio.crypto.data.models.AmountWithCurrency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetCompleteCurrenciesBalanceUseCase(
    val repository: CryptoRepository
){
    suspend fun getCompleteCurrenciesBalance(coroutineScope: CoroutineScope): Result<List<AmountWithCurrency>> {
        // Both requests start before either is awaited, so they run concurrently in the caller's
        // scope.
        val deferredBalance = coroutineScope.async {
            repository.getBalance()
        }
        val deferredAvailable = coroutineScope.async {
            repository.getAvailableCryptos()
        }

        val cryptoBalanceResult = deferredBalance.await()
        val availableCryptoResult = deferredAvailable.await()

        return when (cryptoBalanceResult) {
            is Result.Success -> {
                when (availableCryptoResult) {
                    is Result.Success -> {
                        val availableList = availableCryptoResult.data.map {
                            AmountWithCurrency(currencyInformation = it)
                        }
                        val balanceList = cryptoBalanceResult.data.cryptoCurrenciesList

                        // One entry per currency; balance entries come first and win over available ones
                        val resultSet = mutableSetOf<String>()
                        // Set.add returns false for a repeated name, so balance [BTC] and
                        // available [BTC, ETH] give balance BTC followed by available ETH.
                        val uniqueCurrencies = (balanceList + availableList).filter { resultSet.add(it.cryptoCurrency.name) }

                        return Result.Success(uniqueCurrencies)
                    }
                    is Result.Error -> availableCryptoResult
                }
            }
            is Result.Error -> cryptoBalanceResult
        }
    }
}
