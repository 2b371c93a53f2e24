/*
 * Fetches the crypto user from the repository and reports whether its account is active; a failed
 * fetch counts as having no account.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.crypto.data.CryptoRepository

class UserHasCryptoAccountUseCase(private val repository: CryptoRepository) {
    suspend fun hasCryptoAccount(): Boolean {
        return when (val response = repository.getUser()) {
            is Result.Success -> response.data.account.isActiveAccount()
            is Result.Error -> false
        }
    }
}
