/*
 * Fetches the count of unread notifications from the user repository and does no processing of its
 * own.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.domain.usecase.user.GetUnreadNotificationCountUseCase

class GetUnreadNotificationCountUseCaseInternal(
    private val repository: UserRepository,
) : GetUnreadNotificationCountUseCase {
    /**
     * Whatever Result the repository yields, including an error, reaches the caller unchanged.
     */
    override suspend fun invoke(force: Boolean): Result<Int> =
        repository.getUnreadNotifications(force)
}
