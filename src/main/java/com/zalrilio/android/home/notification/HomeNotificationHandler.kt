/*
 * Registers the HOME notification action type with a createIntent that returns null for every
 * context and params, so this handler never produces a NotificationIntent.
 */
package com.zalrilio.android.home.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

class HomeNotificationHandler : AbstractNotificationHandler {
    override fun getActionType() = NotificationActionType.HOME

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent? {
        return null
    }
}
