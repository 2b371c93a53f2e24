package com.zalrilio.android.core.models.notifications

import android.content.Context

/**
 * Contract used by all individual notification handlers.
 *
 * Each handler declares the [NotificationActionType] it handles and builds a
 * [NotificationIntent] from the parameters of a notification.
 */
interface AbstractNotificationHandler {

    /**
     * Retrieves the [NotificationActionType] that this handler [matchesAction].
     */
    fun getActionType(): NotificationActionType

    /**
     * Check if the provided [action] is handled by the implementation.
     *
     * By default, this will use the enum member retrieved from [getActionType] to compare
     * the [action] with [NotificationActionType.url]. However, implementations
     * can implement a more relaxed comparison if needed.
     */
    fun matchesAction(action: String) =
        action == getActionType().url

    /**
     * Construct a Notification Intent from the provided parameters [params].
     *
     * This returns a nullable [NotificationIntent] to indicate that the received
     * [params] can be invalid.
     */
    fun createIntent(context: Context, params: Map<*, *>): NotificationIntent?
}
