/*
 * Tells whether the user has a business by returning the repository's hasBusiness Result, with the
 * force flag passed straight through.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.domain.usecase.user.HasUserBusinessUseCase

class HasUserBusinessUseCaseInternal(
    private val repository: UserRepository,
) : HasUserBusinessUseCase {
    override suspend fun invoke(force: Boolean): Result<Boolean> =
        repository.hasBusiness(force)
}
