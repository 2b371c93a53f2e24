/*
 * Handles the PATEAR notification action by opening CardHomeActivity with its default arguments.
 * params are ignored, so each such notification opens the same screen, and despite the nullable
 * return type, null is never returned.
 */
package com.zalrilio.android.cards.notification

import android.content.Context
import com.zalrilio.android.cards.ui.activities.CardHomeActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

internal class PatearNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.PATEAR

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent? =
        NotificationIntent(intent = CardHomeActivity.createIntent(context))
}
