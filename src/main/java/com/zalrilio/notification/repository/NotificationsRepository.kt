package com.zalrilio.notification.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.notification.api.NotificationApi
import com.zalrilio.notification.model.NotificationPage

/**
 * Pages through the notification center of one account. A null cursor asks for the first page.
 */
class NotificationsRepository internal constructor(
    private val notificationApi: NotificationApi,
) {
    suspend fun getNotifications(accountId: String, cursor: String?): Result<NotificationPage> =
        notificationApi.fetchNotificationPage(accountId, cursor)
}
