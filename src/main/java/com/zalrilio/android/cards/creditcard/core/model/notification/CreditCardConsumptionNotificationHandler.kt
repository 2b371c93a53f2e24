/*
 * Turns a credit card consumption notification into an intent for the current statement screen.
 * Any transaction ID in the notification's params is passed along.
 */
package com.zalrilio.android.cards.creditcard.core.model.notification

import android.content.Context
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardCurrentStatementActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

class CreditCardConsumptionNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.CREDIT_CARD_CONSUMPTION

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        // A missing "transactionID" key gives a null ID. A value that is not a String makes the
        // nullable cast throw ClassCastException.
        return NotificationIntent(
            CreditCardCurrentStatementActivity.createIntent(
                context,
                null,
                transactionId = params["transactionID"] as String?
            )
        )
    }
}
