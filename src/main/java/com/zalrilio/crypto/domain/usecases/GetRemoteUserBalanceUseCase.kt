/*
 * Fetches all the user's accounts and returns the balance of the one whose currency code matches
 * the requested currency, pesos by default.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.core.context.account.usecases.GetAccountsUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.models.user.PesosCurrency

class GetRemoteUserBalanceUseCase(
    private val getAccountsUseCase: GetAccountsUseCase
) {
    suspend fun getBalance(currency: CoreCurrency = PesosCurrency()): Long =
        when (val result = getAccountsUseCase.getAccounts()) {
            is Result.Success -> result.data.find {
                // The first account with a matching code wins; a failed fetch and no matching
                // account both return 0.
                it.accountCurrency.code == currency.code
            }?.balance ?: 0
            is Result.Error -> 0
        }
}
