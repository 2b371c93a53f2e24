/*
 * Answers whether the user may create transfer requests by handing the call straight to the user
 * repository.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.domain.usecase.user.CanCreateTransfersRequestUseCase

class CanCreateTransfersRequestUseCaseInternal(
    private val repository: UserRepository,
) : CanCreateTransfersRequestUseCase {
    /**
     * The force flag goes through as given, and the repository's Result, success or error, reaches
     * the caller unchanged.
     */
    override suspend fun invoke(force: Boolean): Result<Boolean> =
        repository.canCreateTransferRequests(force)
}
