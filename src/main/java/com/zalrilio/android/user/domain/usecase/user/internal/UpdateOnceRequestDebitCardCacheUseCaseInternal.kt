/*
 * Passes a boolean to the repository's updateOnceRequestDebitCardCache. The use case adds no logic
 * of its own and returns nothing.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.domain.usecase.user.UpdateOnceRequestDebitCardCacheUseCase

class UpdateOnceRequestDebitCardCacheUseCaseInternal(
    private val repository: UserRepository,
) : UpdateOnceRequestDebitCardCacheUseCase {
    override suspend fun updateOnceRequestDebitCardCache(value: Boolean) {
        repository.updateOnceRequestDebitCardCache(value)
    }
}
