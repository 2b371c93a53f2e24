/*
 * Maps INTERCOM notifications to an intent whose deferred action opens the Intercom messenger on
 * its Home space.
 */
package com.zalrilio.android.home.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

class IntercomNotificationHandler : AbstractNotificationHandler {
    override fun getActionType() = NotificationActionType.INTERCOM

    /**
     * Context and params are not read; the lambda is only stored here, so Intercom.client() is
     * reached only when the intent's action is later invoked.
     */
    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        return NotificationIntent(
            action = {
                Intercom.client().present(IntercomSpace.Home)
            }
        )
    }
}
