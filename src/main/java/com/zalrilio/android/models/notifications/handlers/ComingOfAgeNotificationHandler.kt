/*
 * Maps a coming-of-age notification to an intent for ReportingPartyPepActivity; the params are
 * ignored, so every such notification opens the same screen with no extras added here.
 */
package com.zalrilio.android.models.notifications.handlers

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.ui.activities.onboarding.ReportingPartyPepActivity

class ComingOfAgeNotificationHandler : AbstractNotificationHandler {
    override fun getActionType() = NotificationActionType.COMING_OF_AGE

    override fun createIntent(
        context: Context,
        params: Map<*, *>,
    ): NotificationIntent {
        val intent = ReportingPartyPepActivity.createIntent(context)
        return NotificationIntent(intent)
    }
}
