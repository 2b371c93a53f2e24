/*
 * Fetches the account screen content as a string from remote config, choosing the config key by
 * whether the current login is a company login.
 */
package com.zalrilio.android.my_account.domain.usecase

import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class GetMyAccountContentUseCase(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
) {
    companion object {
        private const val MY_ACCOUNT_CONTENT = "MY_ACCOUNT_CONTENT"
        private const val MY_ACCOUNT_CONTENT_COMPANIES = "MY_ACCOUNT_CONTENT_COMPANIES"
    }

    /**
     * Non-company logins read MY_ACCOUNT_CONTENT and company logins read
     * MY_ACCOUNT_CONTENT_COMPANIES; the result is whatever fetchString returns for that key.
     */
    suspend fun getMyAccountContent() =
        remoteConfigProvider.fetchString(if (!isLoginCompanyUseCase()) MY_ACCOUNT_CONTENT else MY_ACCOUNT_CONTENT_COMPANIES)
}
