/*
 * Marks the notification center read on the server and reads the unread count through the local
 * repository, whose failures give 0. markAllAsSeen returns the server result unchanged, whatever
 * the refresh yields.
 */
package com.zalrilio.notification.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.notification.api.NotificationApi

class MarkNotificationsRepository internal constructor(
    private val notificationApi: NotificationApi,
    private val localRepository: MarkNotificationsLocalRepository,
) {
    /**
     * Once the server has marked everything read, the cached unread count is fetched again.
     */
    suspend fun markAllAsSeen(): Result<NullModel> {
        val result = notificationApi.markAllAsRead()
        if (result is Result.Success) {
            // The count is discarded; this forced lookup runs only on success, so a failed mark
            // leaves the cached count alone.
            localRepository.getUnreadNotificationCount(force = true)
        }
        return result
    }

    suspend fun getUnreadNotificationCount(): Int = localRepository.getUnreadNotificationCount()
}
