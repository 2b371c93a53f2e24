package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.domain.usecase.user.GetLastSessionDateUseCase

class GetLastSessionDateUseCaseInternal(
    private val repository: UserRepository,
) : GetLastSessionDateUseCase {
    /**
     * A successful result may still carry null, so callers must handle a missing session date.
     */
    override suspend fun getLastSessionDate(force: Boolean): Result<String?> =
        repository.getLastSessionDate(force)
}
