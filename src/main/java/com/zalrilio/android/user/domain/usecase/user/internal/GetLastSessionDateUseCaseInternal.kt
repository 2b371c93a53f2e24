/*
 * Fetches the date of the user's last session by delegating directly to the user repository.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.domain.usecase.user.GetLastSessionDateUseCase
import java.util.Date

class GetLastSessionDateUseCaseInternal(
    private val repository: UserRepository,
) : GetLastSessionDateUseCase {
    /**
     * The repository's Result is returned as it is, and force is forwarded untouched.
     */
    override suspend fun invoke(force: Boolean): Result<Date> =
        repository.getLastSessionDate(force)
}
