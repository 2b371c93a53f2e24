/*
 * Unregisters this device from push notifications by sending its unique id to NotificationApi and
 * returning the API's response unchanged as Any.
 */
package com.zalrilio.notification.domain

import com.zalrilio.android.core.context.identifiers.GetDeviceUniqueIdUseCase
import com.zalrilio.android.core.provider.UnRegisterPushNotificationUseCase
import com.zalrilio.notification.api.NotificationApi

internal class UnRegisterPushNotificationUseCaseDefault(
    private val notificationApi: NotificationApi,
    private val getDeviceUniqueId: GetDeviceUniqueIdUseCase,
) :
    UnRegisterPushNotificationUseCase {
    override suspend fun unregisterPushNotification(): Any {
        return notificationApi.unregisterPushNotification(
            getDeviceUniqueId()
        )
    }
}
