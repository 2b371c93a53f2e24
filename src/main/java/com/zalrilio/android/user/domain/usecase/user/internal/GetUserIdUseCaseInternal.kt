/*
 * Reads the user's identifier from the user repository, passing the force flag through and
 * returning its Result unchanged.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.domain.usecase.user.GetUserIdUseCase

class GetUserIdUseCaseInternal(private val repository: UserRepository) : GetUserIdUseCase {
    override suspend fun invoke(force: Boolean): Result<String> =
        repository.getUserId(force)
}
