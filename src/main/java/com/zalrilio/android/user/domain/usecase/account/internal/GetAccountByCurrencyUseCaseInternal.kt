/*
 * Picks one account for a currency code from the full list loaded by GetAccountsUseCase, passing
 * force through, and returns the first match or an AccountNotFound error.
 */
package com.zalrilio.android.user.domain.usecase.account.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.user.domain.model.account.AccountModel
import com.zalrilio.android.user.domain.usecase.account.GetAccountByCurrencyUseCase
import com.zalrilio.android.user.domain.usecase.account.GetAccountsUseCase

internal class GetAccountByCurrencyUseCaseInternal(
    private val getAccountsUseCase: GetAccountsUseCase
) : GetAccountByCurrencyUseCase {
    override suspend fun invoke(currencyCode: String, force: Boolean): Result<AccountModel> {
        // Load errors pass through unchanged; only a successful list is searched.
        return when (val accounts = getAccountsUseCase(force)) {
            is Result.Error -> accounts
            is Result.Success -> {
                val notFound = Result.Error(listOf(ServerError(ServerErrorCode.AccountNotFound.value)))
                // The currency code must match exactly, case included; when several accounts share
                // a currency, the first listed wins.
                val account = accounts.data.firstOrNull { it.currency.code == currencyCode }
                account?.toSuccess()
                    ?: notFound
            }
        }
    }
}
