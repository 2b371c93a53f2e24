/*
 * Implements the core GetFailOverStateUseCase interface: it loads accounts with the given force
 * flag, returns a fetch error unchanged, and maps success into a core FailOverResponse built the
 * same way as FailOverModeResponse in the failover module.
 */
package com.zalrilio.android.failover.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.failover.usecase.GetFailOverStateUseCase
import com.zalrilio.android.core.models.failover.FailOverResponse
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.user.domain.model.account.AccountModel
import com.zalrilio.android.user.domain.usecase.account.GetAccountsUseCase

class GetFailoverStateUseCaseImpl(
    private val getAccountsUseCase: GetAccountsUseCase,
) : GetFailOverStateUseCase {
    private fun buildFailOverResult(
        accounts: List<AccountModel>,
        currency: CoreCurrency
    ): Result<FailOverResponse> {
        // The first account whose currency code equals the requested code supplies the balance and
        // the last update.
        val accountForCurrency = accounts.firstOrNull { it.currency.code == currency.code }
        // The avatar comes from the first account in the list, even when its currency differs.
        val accountForAvatar = accounts.firstOrNull()

        // When no account matches, balance falls back to 0L and lastUpdateAt to null, yet the
        // result is still a Success.
        val response = FailOverResponse(
            avatarImage = accountForAvatar?.avatar,
            lastUpdateAt = accountForCurrency?.lastUpdatedAt,
            balance = accountForCurrency?.balance ?: 0L
        )

        return Result.Success(response)
    }

    override suspend fun getFailOverState(currency: CoreCurrency, force: Boolean): Result<FailOverResponse> {
        return when (val result = getAccountsUseCase.invoke(force)) {
            is Result.Success -> buildFailOverResult(result.data, currency)
            is Result.Error   -> result
        }
    }

    companion object
}
