/*
 * Returns a per-currency account id, reading it from the repository first and falling back to the
 * user-account use case on a miss. Only successful lookups are saved, so a failed fetch is
 * returned as is and tried again on the next call.
 */
package com.zalrilio.android.analysis.domain

import com.zalrilio.android.analysis.data.AccountIdRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetUserAccountIdUseCase
import com.zalrilio.android.core.models.user.CoreCurrency
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GetCachedArsAccountIdUseCase(
    private val repository: AccountIdRepository,
    private val getUserAccountIdUseCase: GetUserAccountIdUseCase
) {

    suspend fun getCachedAccountId(
        currency: CoreCurrency
    ): Result<String> {
        // Holding the lock across the check, fetch and save means a second concurrent caller waits
        // and then finds the saved id instead of fetching again.
        mutex.withLock {
            val cachedId = repository.getAccountId(currency)
            return if (cachedId != null) {
                Result.Success(cachedId)
            } else {
                val newAccountId = getUserAccountIdUseCase.getUserAccountId(currency)
                if (newAccountId is Result.Success) {
                    repository.saveAccountId(currency, newAccountId.data)
                }
                newAccountId
            }
        }
    }

    companion object {
        // Shared by all instances, so lookups are serialized process-wide.
        private val mutex = Mutex()
    }

}
