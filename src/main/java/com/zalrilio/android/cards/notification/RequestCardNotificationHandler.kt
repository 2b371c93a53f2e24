/*
 * Handles the REQUEST_CARD notification action by launching CardFTUActivity through an activity
 * intent rather than a home-tab fragment. The params map is never read, and a non-null
 * NotificationIntent is always returned.
 */
package com.zalrilio.android.cards.notification

import android.content.Context
import com.zalrilio.android.cards.ui.activities.CardFTUActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

internal class RequestCardNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.REQUEST_CARD

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent? =
        NotificationIntent(intent = CardFTUActivity.createIntent(context))
}
