/*
 * Implements NotificationsRouter by passing its stored context and the notification data to
 * NotificationHandlerDelegate.resolveIntent and handing any resolved intent to the callback.
 */
package com.zalrilio.notification.model.handlers

import android.content.Context
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.notification.api.provider.NotificationsRouter

class NotificationsRouterDefault(
    private val context: Context,
    private val notificationHandlerDelegate: NotificationHandlerDelegate
) : NotificationsRouter {
    override fun sendNotificationData(
        notificationData: Map<*, *>?,
        onResult: (NotificationIntent) -> Unit
    ) {
        // If nothing resolves, onResult is never called, so the caller gets no signal.
        val intent = notificationHandlerDelegate.resolveIntent(context, notificationData) ?: return
        onResult(intent)
    }
}
