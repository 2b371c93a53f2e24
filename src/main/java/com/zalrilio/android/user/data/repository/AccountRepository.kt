/*
 * Gets the account list through fetchWithCache: it passes the force flag, a reader of AccountCache
 * and a call to UserApi.
 */
package com.zalrilio.android.user.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.user.data.dto.account.AccountDto
import com.zalrilio.android.user.data.source.local.AccountCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.util.fetchWithCache

class AccountRepository(private val service: UserApi, private val cache: AccountCache) {
    suspend fun getAccounts(force: Boolean): Result<List<AccountDto>> {
        // The trailing lambda stores the list it receives in AccountCache before returning it as a
        // success.
        return fetchWithCache(force,
            checker = { cache.getAccounts() },
            fetch = { service.getAccounts() })
        { cache.saveAccounts(it); it.toSuccess() }
    }
}
