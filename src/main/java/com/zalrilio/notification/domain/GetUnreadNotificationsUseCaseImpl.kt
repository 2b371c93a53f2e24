package com.zalrilio.notification.domain

import com.zalrilio.android.core.notifications.domain.GetUnreadNotificationsUseCase
import com.zalrilio.notification.repository.MarkNotificationsRepository

internal class GetUnreadNotificationsUseCaseImpl(
    private val repository: MarkNotificationsRepository,
) : GetUnreadNotificationsUseCase {
    /**
     * Returns the repository's unread count unchanged, typed as Any to match the interface.
     */
    override suspend fun getUnreadNotifications(): Any {
        return repository.getUnreadNotificationCount()
    }
}
