/*
 * Handles the CREDIT_CARD_ADDITIONAL notification action by opening CreditCardMyCardsActivity with
 * its second argument set to true. The delivery handler opens the same activity without that
 * argument. params are ignored and the result is never null.
 */
package com.zalrilio.android.cards.notification

import android.content.Context
import com.zalrilio.android.cards.creditcard.home.mycards.ui.CreditCardMyCardsActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

internal class ShowCreditCardAdditionalNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.CREDIT_CARD_ADDITIONAL

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent =
        NotificationIntent(intent = CreditCardMyCardsActivity.createIntent(context, true))
}
