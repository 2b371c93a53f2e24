/*
 * Routes a CREDIT_CARD_LIMIT_REACHED notification to the card home tab as a fragment rather than
 * an activity. createIntent reads an optional limit type from params. When one is present, it
 * builds CardHomeFragment with a LimitsReached argument; otherwise it falls back to a plain
 * CardHomeFragment. The fragment is then wrapped in a FragmentItem tagged CARD_TAG, using the
 * navigation id from HomeNavigationIdProvider.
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

internal class CreditCardLimitReachedNotificationHandler(
    private val navigationIdProvider: HomeNavigationIdProvider
) : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.CREDIT_CARD_LIMIT_REACHED

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent? {
        // A missing key and a non-String value both give null, which falls back to the plain
        // fragment instead of dropping the notification, so this method never returns null.
        val limitType = params[INTENT_PARAM_LIMIT_TYPE] as? String

        val fragment = if (limitType != null) {
            CardHomeFragment.newInstance(
                notificationLimits = NotificationLimits(LimitsActivityArgument.LimitsReached(limitType))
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

        private const val INTENT_PARAM_LIMIT_TYPE = "limitType"
    }
}
