/*
 * Gives SUPPORT notifications the same result as the Intercom handler: an intent whose action
 * presents Intercom's Home space.
 */
package com.zalrilio.android.home.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

class SupportNotificationHandler : AbstractNotificationHandler {
    override fun getActionType() = NotificationActionType.SUPPORT

    /**
     * Builds a new NotificationIntent on each call without reading context or params; presenting
     * the messenger waits until the stored action lambda runs.
     */
    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        return NotificationIntent(
            action = {
                Intercom.client().present(IntercomSpace.Home)
            }
        )
    }
}
