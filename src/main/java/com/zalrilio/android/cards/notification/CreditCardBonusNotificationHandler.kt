/*
 * Handles the CREDIT_CARD_BONUS notification action by opening BonusActivity for the current
 * account. createIntent ignores params, so every such notification leads to the same screen, and
 * its non-nullable return type means it always yields an intent.
 */
package com.zalrilio.android.cards.notification

import android.content.Context
import com.zalrilio.android.cards.creditcard.bonification.ui.BonusActivity
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusScreenArgument
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

internal class CreditCardBonusNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.CREDIT_CARD_BONUS

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent =
        NotificationIntent(
            intent = BonusActivity.createIntent(
                context,
                BonusScreenArgument.ShowBonusForCurrentAccount
            )
        )
}
