/*
 * Turns the data map of a tapped push notification into a NotificationIntent by choosing one
 * registered handler. Handlers come in through the constructor and can be appended later with
 * addHandlers. resolveIntent reads the "action" string and maps its file-name part to a
 * NotificationActionType. It takes the first handler whose matchesAction accepts that type's url,
 * sends a tap event, and then has the handler build the intent from the parsed params.
 */
package com.zalrilio.notification.model.handlers

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.core.util.extensions.extractFileName
import com.zalrilio.android.core.util.extensions.parseActionParams
import com.zalrilio.notification.tracking.NotificationEvent
import com.zalrilio.notification.tracking.NotificationSender

class NotificationHandlerDelegate(
    private val notificationSender: NotificationSender,
    notificationHandlers: Set<AbstractNotificationHandler>
) {
    /**
     * Registration order decides which handler wins when several match; repeated handlers across
     * addHandlers calls are kept.
     */
    private val handlers = mutableListOf<AbstractNotificationHandler>()

    init {
        addHandlers(notificationHandlers)
    }

    fun addHandlers(handlers: Set<AbstractNotificationHandler>) {
        this.handlers.addAll(handlers)
    }

    fun resolveIntent(
        context: Context,
        notificationData: Map<*, *>?
    ): NotificationIntent? {
        // A null map or absent key returns null; a non-String value makes the cast throw
        // ClassCastException.
        val actionString = notificationData?.get("action") as String? ?: return null
        val action = NotificationActionType.values().firstOrNull { it.url == actionString.extractFileName() }
            ?: return null
        val handler = handlers.firstOrNull { it.matchesAction(action.url) } ?: return null
        // Tracking happens only once a handler is found and before the intent is built.
        notificationSender.send(NotificationEvent.UserTappedOpenFromPush(handler.getActionType().url))
        val params = actionString.parseActionParams(handler.getActionType())
        return handler.createIntent(context, params)
    }
}
