/*
 * Passes the unblock token straight to UnblockRepository and returns its result unchanged.
 */
package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.login.data.repository.UnblockRepository

class UnblockAccountUseCase(
    private val repository: UnblockRepository,
) {
    suspend fun unblockAccount(token: String) = repository.unblock(token)
}
