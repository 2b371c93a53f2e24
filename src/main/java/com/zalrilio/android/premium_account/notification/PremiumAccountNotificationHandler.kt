/*
 * Routes a notification whose action is PREMIUM_ACCOUNT to an intent that opens
 * PremiumAccountActivity, tagged with the source "NOTIFICATION".
 */
package com.zalrilio.android.premium_account.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.premium_account.ui.activity.PremiumAccountActivity

/**
 * Handler for opening the Premium Account Activity from notifications
 */
class PremiumAccountNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.PREMIUM_ACCOUNT

    /**
     * Only delegates to the inherited matching logic, keyed on the action type returned above.
     */
    override fun matchesAction(clickAction: String): Boolean {
        return super.matchesAction(clickAction)
    }

    /**
     * The params map is ignored; every matching notification opens the same screen.
     */
    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        // Create PremiumAccount activity intent
        val intent = PremiumAccountActivity.createIntent(context, "NOTIFICATION")
        return NotificationIntent(intent)
    }
}
