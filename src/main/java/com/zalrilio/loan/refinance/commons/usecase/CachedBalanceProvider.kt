package com.zalrilio.loan.refinance.commons.usecase

import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * A helper class that retrieves the balance for a given [CoreCurrency].
 *
 * This class utilizes a cache to store previously retrieved balances.
 * It checks if the balance for the given currency is already cached, and if so, returns the cached value.
 * If the balance is not cached, it fetches it from the `GetAccountBalanceByCurrencyUseCase`, updates the cache,
 * and then returns the fetched balance.
 *
 * @param balanceUseCase The use case for fetching account balances from the [GetAccountBalanceByCurrencyUseCase].
 */
class CachedBalanceProvider(
    private val balanceUseCase: GetAccountBalanceByCurrencyUseCase,
) {
    // Cache to store balances for different currencies
    private val balanceCache = mutableMapOf<CoreCurrency, Long>()

    /**
     * Retrieves the balance for the specified currency.
     *
     * If the balance is already cached, it returns the cached value.
     * Otherwise, it fetches the balance from the `GetAccountBalanceByCurrencyUseCase`,
     * updates the cache, and returns the fetched balance.
     *
     * @param currency The currency for which to retrieve the balance.
     * @return A [Result] object containing the balance for the specified currency.
     */
    suspend fun getBalance(currency: CoreCurrency): Result<Long> {
        // Check if the balance is already in the cache
        balanceCache[currency]?.let {
            // Two calls made before the first fetch finishes each fetch, and the later result
            // overwrites the entry.
            return Result.Success(it)
        }
        // If not in cache, fetch from the use case
        return balanceUseCase.getAccountBalanceByCurrency(currency).also { balanceResult ->
            // Cache the result if the fetch was successful
            balanceResult.data?.let {
                // Only results carrying data are stored, so a failed fetch is retried on the next
                // call. Entries are never removed, so a balance stays fixed for this instance's
                // lifetime.
                balanceCache[currency] = it
            }
        }
    }
}
