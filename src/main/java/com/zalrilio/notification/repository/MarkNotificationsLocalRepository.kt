package com.zalrilio.notification.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.domain.usecase.user.GetUnreadNotificationCountUseCase

/**
 * Unread count as the user cache holds it; a failed lookup counts as nothing unread.
 */
class MarkNotificationsLocalRepository(
    private val getUnreadNotificationCountUseCase: GetUnreadNotificationCountUseCase,
) {
    suspend fun getUnreadNotificationCount(force: Boolean = false): Int =
        when (val result = getUnreadNotificationCountUseCase(force)) {
            is Result.Success -> result.data
            is Result.Error -> 0
        }
}
