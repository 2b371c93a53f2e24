/*
 * Reports whether the account is limited by documentation, gated by the LIMITED_ACCOUNT_ENABLED
 * remote config flag.
 */
package com.zalrilio.android.my_account.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.my_account.data.repository.MinimumSalaryApi

class IsLimitedByDocumentationUseCase(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val minimumSalaryApi: MinimumSalaryApi,
) {
    companion object {
        private const val LIMITED_ACCOUNT_ENABLED = "LIMITED_ACCOUNT_ENABLED"
    }

    suspend fun isLimitedByDocumentation(): Boolean {
        val isFeatureEnable = remoteConfigProvider.fetchBoolean(LIMITED_ACCOUNT_ENABLED)
        return checkUserAccountIsLimited(isFeatureEnable)
    }

    /**
     * With the flag off, the API is never called and the answer is false. Otherwise a Success
     * returns its boolean, and any Error also yields false, so a failed fetch never marks the
     * account as limited.
     */
    private suspend fun checkUserAccountIsLimited(isFeatureEnable: Boolean): Boolean =
        if (!isFeatureEnable) false else
            when (val response = minimumSalaryApi.fetchMinimumSalary()) {
                is Result.Success -> response.data
                is Result.Error -> false
            }
}
