/*
 * Loads the remunerated accounts and picks the first one whose type is "yield", wrapping it as a
 * success.
 */
package com.zalrilio.android.remunerated_account.summary.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository

class GetRemuneratedAccountUseCase(
    private val repository: RemuneratedAccountRepository
) {
    /**
     * The inferred return type is nullable. Null means the list was empty or held no "yield"
     * account, while a repository error is returned as is.
     */
    suspend fun getRemuneratedAccount() = when (val result = repository.getRemuneratedAccounts()) {
        is Result.Success -> {
            if (result.data.isNotEmpty()) {
                result.data.firstOrNull { it.type == "yield" }?.toSuccess()
            } else {
                null
            }

        }

        is Result.Error -> result
    }
}
