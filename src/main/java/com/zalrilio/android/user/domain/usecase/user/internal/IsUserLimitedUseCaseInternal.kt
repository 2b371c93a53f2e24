/*
 * Tells whether the user is limited by delegating to the repository's isLimited and returning its
 * Result, with force forwarded.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.api.domain.IsUserLimitedUseCase
import com.zalrilio.android.user.data.repository.UserRepository

class IsUserLimitedUseCaseInternal(
    private val repository: UserRepository,
) : IsUserLimitedUseCase {
    override suspend fun invoke(force: Boolean): Result<Boolean> =
        repository.isLimited(force)
}
