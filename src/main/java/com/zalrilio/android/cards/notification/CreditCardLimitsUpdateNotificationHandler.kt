/*
 * Routes a CREDIT_CARD_LIMIT notification to the card home tab, optionally asking it to animate
 * from a previous limit. The old limit arrives in params as a string and is parsed to a Long. A
 * valid number yields CardHomeFragment with an OldLimitAnimation argument; anything else yields a
 * plain CardHomeFragment. Either way the fragment goes into a FragmentItem tagged CARD_TAG.
 */
package com.zalrilio.android.cards.notification

import android.content.Context
import com.zalrilio.android.cards.creditcard.limits.model.LimitsActivityArgument
import com.zalrilio.android.cards.creditcard.notification.domain.model.NotificationLimits
import com.zalrilio.android.cards.ui.fragments.CardHomeFragment
import com.zalrilio.android.core.home.HomeNavigationIdProvider
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.FragmentItem
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

internal class CreditCardLimitsUpdateNotificationHandler(
    private val navigationIdProvider: HomeNavigationIdProvider
) : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.CREDIT_CARD_LIMIT

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent? {
        // For example, "15000" becomes 15000L. By contrast, "15.000", an empty string, a
        // non-String value or a missing key all give null, so the animation is skipped rather than
        // the notification dropped.
        val oldLimit = (params[INTENT_PARAM_OLD_LIMIT] as? String)?.toLongOrNull()

        val fragment = if (oldLimit != null) {
            CardHomeFragment.newInstance(
                notificationLimits = NotificationLimits(LimitsActivityArgument.OldLimitAnimation(oldLimit))
            )
        } else {
            null
        }
        val fragmentItem = FragmentItem(
            fragment ?: CardHomeFragment.newInstance(),
            navigationIdProvider.getNavigationId("CARD_TAG"), "CARD_TAG"
        )
        return NotificationIntent(fragment = fragmentItem)
    }

    companion object {

        private const val INTENT_PARAM_OLD_LIMIT = "oldLimit"
    }
}
