package com.zalrilio.android.core.context.account

import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * Every call returns Unit, so no account data comes back here.
 */
interface AccountRepository {
  suspend fun getAccounts()

  suspend fun getAccountByCurrency(currency: CoreCurrency)

  suspend fun getDefaultAccount()

  suspend fun updateAccountAlias(accountId: String, newAlias: String)
}
