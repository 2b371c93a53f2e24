/*
 * Builds the notification target for the time deposit action type: the handler reports
 * TIME_DEPOSIT as its type and wraps the time deposit home screen's intent in a
 * NotificationIntent.
 */
package com.zalrilio.time_deposit.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.time_deposit.home.ui.activity.TimeDepositHomeActivity

class TimeDepositNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.TIME_DEPOSIT

    /**
     * The params map is never read, so every notification of this type opens the same home screen
     * whatever its payload holds.
     */
    override fun createIntent(
        context: Context,
        params: Map<*, *>,
    ): NotificationIntent =
        NotificationIntent(
            intent = TimeDepositHomeActivity.createIntent(context),
        )
}
