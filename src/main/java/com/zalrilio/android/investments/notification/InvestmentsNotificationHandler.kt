/*
 * Turns a notification of the investments action type into an intent that opens the investments
 * home screen. The notification params are never read, so every matching notification leads to
 * that same screen.
 */
package com.zalrilio.android.investments.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.investments.home.ui.activity.InvestmentHomeActivity

class InvestmentsNotificationHandler : AbstractNotificationHandler {

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        return NotificationIntent(InvestmentHomeActivity.createIntent(context))
    }

    /**
     * Defers wholly to the base class implementation.
     */
    override fun matchesAction(action: String): Boolean = super.matchesAction(action)

    override fun getActionType(): NotificationActionType = NotificationActionType.INVESTMENTS
}
