/*
 * Turns a credit card authorization notification into an intent that opens the pending
 * authorization screen. The action type links this handler to that kind of notification.
 */
package com.zalrilio.android.cards.creditcard.core.model.notification

import android.content.Context
import com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.PendingAuthorizationActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

class CreditCardAuthorizationNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.CREDIT_CARD_AUTHORIZATION

    /**
     * The params map is not read, so every such notification opens the same screen.
     */
    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        return NotificationIntent(
            PendingAuthorizationActivity.createIntent(context)
        )
    }
}
