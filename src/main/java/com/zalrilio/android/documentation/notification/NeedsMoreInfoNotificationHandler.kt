/*
 * Maps notifications of the NEEDS_MORE_INFO action type to an intent that opens the documentation
 * home screen, following the shared notification handler contract.
 */
package com.zalrilio.android.documentation.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.documentation.home.ui.activity.DocumentationHomeActivity

class NeedsMoreInfoNotificationHandler : AbstractNotificationHandler {
    override fun getActionType(): NotificationActionType = NotificationActionType.NEEDS_MORE_INFO
    /**
     * The params map is never read, so every such notification opens the same screen whatever
     * payload it carries.
     */
    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        return NotificationIntent(
            DocumentationHomeActivity.createIntent(context)
        )
    }
}
