/*
 * Routes a CREDIT_CARD_CVV notification to the card home tab. When a card id is given, the tab is
 * asked to open the sensitive-data bottom sheet for that card. The id is handed to
 * NotificationSensitiveDataBottomSheet as the raw string, without parsing. The fragment is wrapped
 * in a FragmentItem tagged CARD_TAG, with its navigation id from HomeNavigationIdProvider.
 */
package com.zalrilio.android.cards.notification

import android.content.Context
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.SensitiveDataArgument
import com.zalrilio.android.cards.creditcard.notification.domain.model.NotificationUpdateCvv
import com.zalrilio.android.cards.ui.fragments.CardHomeFragment
import com.zalrilio.android.core.home.HomeNavigationIdProvider
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.FragmentItem
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

internal class CreditCardUpdateCvvNotificationHandler(
    private val navigationIdProvider: HomeNavigationIdProvider
) : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.CREDIT_CARD_CVV

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent? {
        // The key is "cardID" with exactly that casing. A missing key or a non-String value falls
        // back to a plain CardHomeFragment, so this method never returns null.
        val cardId = params[INTENT_PARAM_CARD_ID] as? String

        val fragment = if (cardId != null) {
            CardHomeFragment.newInstance(
                notificationLimits = NotificationUpdateCvv(
                    notificationArgument = SensitiveDataArgument.NotificationSensitiveDataBottomSheet(cardId)
                )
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

        private const val INTENT_PARAM_CARD_ID = "cardID"
    }
}
