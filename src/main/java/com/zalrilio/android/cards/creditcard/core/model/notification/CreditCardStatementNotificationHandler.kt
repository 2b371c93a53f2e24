/*
 * Turns a credit card statement notification into an intent for the last statement screen. The
 * statement ID from the notification's params is passed along when present.
 */
package com.zalrilio.android.cards.creditcard.core.model.notification

import android.content.Context
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardLastStatementActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

class CreditCardStatementNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType =
        NotificationActionType.CREDIT_CARD_STATEMENT

    /**
     * A missing "statementID" key gives a null ID. A value of another type makes the nullable
     * String cast throw ClassCastException.
     */
    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        return NotificationIntent(
            CreditCardLastStatementActivity.createIntent(
                context,
                null,
                statementId = params["statementID"] as String?
            )
        )
    }
}
