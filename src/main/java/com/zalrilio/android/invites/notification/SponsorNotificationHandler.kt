/*
 * Turns notifications of the SPONSOR_LINK action type into an intent for InvitesActivity that
 * carries the under-age token.
 */
package com.zalrilio.android.invites.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.invites.ui.activities.InvitesActivity

class SponsorNotificationHandler : AbstractNotificationHandler {
    override fun getActionType(): NotificationActionType = NotificationActionType.SPONSOR_LINK

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent? {
        // Without the "underAgeToken" key no intent is made. If the key is present with a null
        // value, an intent is still made, with a null token.
        if (params.containsKey("underAgeToken")) {
            val token = params["underAgeToken"] as String?
            return NotificationIntent(InvitesActivity.createIntent(context, token))
        }
        return null
    }
}
