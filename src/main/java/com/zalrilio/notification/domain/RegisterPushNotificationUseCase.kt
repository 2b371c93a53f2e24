/*
 * Registers the device for push notifications. It picks a token, hands it to Intercom's push
 * client, then sends the token and the device id to the backend through NotificationApi. A token
 * passed by the caller is used as is; otherwise the Firebase token is fetched and awaited.
 */
package com.zalrilio.notification.domain

import android.app.Application
import com.zalrilio.android.core.context.identifiers.GetDeviceUniqueIdUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.usecase.FetchFirebaseIdUseCase
import com.zalrilio.notification.api.NotificationApi
import io.intercom.android.sdk.push.IntercomPushClient

internal class RegisterPushNotificationUseCase(
    private val fetchFirebaseId: FetchFirebaseIdUseCase,
    private val notificationApi: NotificationApi,
    private val getDeviceUniqueId: GetDeviceUniqueIdUseCase,
) {
    suspend fun register(context: Application, deviceToken: String? = null) {
        val id = getDeviceUniqueId()
        if (deviceToken != null) {
            sendTokenToIntercomAndRegister(context, deviceToken, id)
        } else {
            // A null fetched token skips registration without any signal, and in both branches the
            // Result from the API is discarded.
            fetchFirebaseId.fetchToken().await()?.let {
                sendTokenToIntercomAndRegister(context, it, id)
            }
        }
    }

    private suspend fun sendTokenToIntercomAndRegister(
        context: Application,
        deviceToken: String,
        deviceId: String,
    ): Result<Any> {
        IntercomPushClient().sendTokenToIntercom(context, deviceToken)
        return notificationApi.registerPushNotification(
            deviceToken,
            deviceId
        )
    }
}
