/*
 * Routes notifications of the CEDEARS action type to an intent that opens CedearsHomeActivity, for
 * the shared notification handling code.
 */
package com.zalrilio.android.cedears.notification

import android.content.Context
import com.zalrilio.android.cedears.home.ui.activity.CedearsHomeActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

class CedearsNotificationHandler: AbstractNotificationHandler {
    override fun getActionType(): NotificationActionType = NotificationActionType.CEDEARS

    /**
     * The params map is not read, so every notification of this type opens the same home screen.
     */
    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        return NotificationIntent(CedearsHomeActivity.createIntent(context))
    }
}
