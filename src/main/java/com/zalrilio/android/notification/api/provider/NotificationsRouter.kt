package com.zalrilio.android.notification.api.provider

interface NotificationsRouter {
    /**
     * The subscription outcome arrives through onResult, and its value is untyped.
     */
    fun sendNotificationData(notificationData: HashMap<*, *>, onResult: (isSubscribed: Any?) -> Unit)
}
