/*
 * Handles notifications of the DOLLARS action type by opening the dollar home screen; matching is
 * left to the base handler and the notification payload is never read.
 */
package com.zalrilio.android.exchange.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.exchange.ui.router.activity.DollarHomeActivity

class DollarsNotificationHandler : AbstractNotificationHandler {
    override fun getActionType(): NotificationActionType = NotificationActionType.DOLLARS

    override fun matchesAction(action: String): Boolean {
        return super.matchesAction(action)
    }

    /**
     * params is ignored, so every DOLLARS notification opens the same screen with no extras.
     */
    override fun createIntent(
        context: Context,
        params: Map<*, *>
    ): NotificationIntent {
        return NotificationIntent(
            DollarHomeActivity.newIntent(
                context
            )
        )
    }
}
