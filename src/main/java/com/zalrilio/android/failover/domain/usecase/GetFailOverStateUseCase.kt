/*
 * Fetches accounts through GetAccountsUseCase, passing force on, and reduces them to a
 * FailOverModeResponse for one currency. An error from the fetch is returned as is, so any failure
 * comes from the account fetch.
 */
package com.zalrilio.android.failover.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.failover.domain.model.FailOverModeResponse
import com.zalrilio.android.user.domain.model.account.AccountModel
import com.zalrilio.android.user.domain.usecase.account.GetAccountsUseCase

class GetFailOverStateUseCase(
    private val getAccountsUseCase: GetAccountsUseCase,
) {
    /**
     * Always returns Success, and an empty list yields a null avatar, a null lastUpdateAt and a
     * balance of 0.
     */
    private fun buildFailOverState(
        accounts: List<AccountModel>,
        currency: CoreCurrency
    ) : Result<FailOverModeResponse> {
        // Matches by currency code, and if several accounts share the code, the first one wins.
        val accountForSelectedCurrency = accounts.firstOrNull { it.currency.code == currency.code }
        // The avatar comes from the first account whatever its currency.
        val accountForAvatar = accounts.firstOrNull()
        val avatarImage = accountForAvatar?.avatar
        val lastUpdateAt =
            accountForSelectedCurrency?.lastUpdatedAt // TODO: revisar el caso de que haya habido varios cambios
        // If accounts hold only an ARS account and USD is requested, the balance is 0,
        // lastUpdateAt is null and the avatar still comes from the ARS account.
        val balance = accountForSelectedCurrency?.balance ?: 0L
        return Result.Success(
            FailOverModeResponse(
                avatarImage = avatarImage,
                lastUpdateAt = lastUpdateAt,
                balance = balance,
            )
        )
    }

    suspend fun getFailOverState(currency: CoreCurrency, force: Boolean): Result<FailOverModeResponse> {
        return when (val result = getAccountsUseCase.invoke(force)) {
            is Result.Success -> buildFailOverState(result.data, currency)
            is Result.Error -> {
                result
            }
        }
    }

    companion object
}
