package com.zalrilio.android.notification.api.provider

import com.zalrilio.android.core.models.notifications.NotificationIntent

interface NotificationsRouter {
    /**
     * The resolved target arrives through onResult; data that resolves to nothing gets no callback.
     */
    fun sendNotificationData(notificationData: Map<*, *>?, onResult: (NotificationIntent) -> Unit)
}
