/*
 * Serves account lookups by delegating to AccountApi, and picks a single account by currency from
 * the full account list; results stay wrapped in Result so callers handle errors themselves.
 */
package com.zalrilio.android.data

import com.zalrilio.android.core.context.account.AccountRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.data.api.AccountApi

class AccountRepositoryImpl(private val accountApi: AccountApi) : AccountRepository {
    override suspend fun getAccounts() = accountApi.fetchAccounts()

    override suspend fun getDefaultAccount() = accountApi.fetchUserAccounts()

    override suspend fun getAccountByCurrency(currency: CoreCurrency): Result<CoreAccount> {
        val accounts = accountApi.fetchAccounts()
        if (accounts is Result.Success) {
            // When several accounts share the currency, the last one wins: for EUR over [EUR-a,
            // USD, EUR-b] this yields EUR-b.
            val foundAccount = accounts.data.lastOrNull {
                currency.code == it.accountCurrency.code
            }
            return if (foundAccount != null) {
                Result.Success(foundAccount)
            } else {
                // A successful fetch with no matching account becomes an error carrying
                // AccountNotFound.
                Result.Error(listOf(ServerError(ServerErrorCode.AccountNotFound.value)))
            }
        }
        return accounts as Result.Error
    }

    override suspend fun updateAccountAlias(accountId: String, newAlias: String) =
            accountApi.setAccountAlias(accountId, newAlias)
}
