/*
 * Passes both account manager fetches straight to AccountManagerApi with no caching or
 * transformation, so callers get whatever result the request handler returns.
 */
package manager.data.repository

import manager.data.service.api.AccountManagerApi

class AccountManagerRepository(
    private val accountManagerApi: AccountManagerApi
) {
    suspend fun fetchAccountManager() = accountManagerApi.fetchAccountManager()
    suspend fun fetchWidgetAccountManager() = accountManagerApi.fetchWidgetAccountManager()
}
