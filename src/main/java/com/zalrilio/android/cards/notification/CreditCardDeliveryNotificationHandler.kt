/*
 * Maps the CREDIT_CARD_DELIVERY notification action to an intent that opens
 * CreditCardMyCardsActivity. The notification's params are never read, so any payload leads to the
 * same screen, and the result is never null.
 */
package com.zalrilio.android.cards.notification

import android.content.Context
import com.zalrilio.android.cards.creditcard.home.mycards.ui.CreditCardMyCardsActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

internal class CreditCardDeliveryNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.CREDIT_CARD_DELIVERY

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent =
        NotificationIntent(intent = CreditCardMyCardsActivity.createIntent(context))
}
