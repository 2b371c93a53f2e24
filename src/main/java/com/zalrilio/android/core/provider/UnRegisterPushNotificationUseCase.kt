/*
 * Suspends while unregistering push notifications and returns an untyped, nullable result to the
 * caller.
 */
package com.zalrilio.android.core.provider

interface UnRegisterPushNotificationUseCase {

    suspend fun unregisterPushNotification(): Any?
}
