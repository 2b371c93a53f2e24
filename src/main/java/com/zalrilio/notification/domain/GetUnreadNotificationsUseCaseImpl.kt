/*
 * Implements the core unread-notification query by delegating to MarkNotificationsRepository, so
 * the count comes only from that repository.
 */
package com.zalrilio.notification.domain

import com.zalrilio.android.core.notifications.domain.GetUnreadNotificationsUseCase
import com.zalrilio.notification.repository.MarkNotificationsRepository

internal class GetUnreadNotificationsUseCaseImpl(
    private val repository: MarkNotificationsRepository,
) : GetUnreadNotificationsUseCase {
    /**
     * Returns the repository's unread count unchanged.
     */
    override suspend fun getUnreadNotifications(): Int {
        return repository.getUnreadNotificationCount()
    }
}
