/*
 * Handles TRANSFER_REQUEST notifications, but narrows matching to actions that also carry the
 * incoming marker; createIntent returns null whatever it is given.
 */
package com.zalrilio.android.home.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

class IncomingTransferNotificationHandler : AbstractNotificationHandler {
    override fun getActionType() = NotificationActionType.TRANSFER_REQUEST
    private val incomingMarker = "incoming=true"

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent? {
        return null
    }

    override fun matchesAction(action: String): Boolean {
        // The substring test runs only after the inherited check accepts the action, so an action
        // without "incoming=true" anywhere in it is rejected even when the base class would match
        // it.
        return super.matchesAction(action) && action.contains(incomingMarker)
    }
}
