/*
 * Turns an incoming credit-cards notification into a NotificationIntent that opens the card home
 * fragment under the "CARD_TAG" navigation entry. createIntent builds the fragment with fixed
 * flags, asks navigationIdProvider for the id tied to that tag, and wraps both in a FragmentItem.
 * The only input from params is whether the "showCreditCardFTU" key exists.
 */
package com.zalrilio.android.cards.notification

import android.content.Context
import com.zalrilio.android.cards.ui.fragments.CardHomeFragment
import com.zalrilio.android.core.home.HomeNavigationIdProvider
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.FragmentItem
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

class ShowCreditCardSectionNotificationHandler(
    private val navigationIdProvider: HomeNavigationIdProvider
) : AbstractNotificationHandler {

    private val actionType = NotificationActionType.CREDIT_CARDS

    override fun getActionType() = actionType

    override fun createIntent(context: Context, params: Map<*, *>) = run {
        // Only the key's presence counts, not its value: params holding "showCreditCardFTU" mapped
        // to false still give isFreeze = true.
        val isFreeze = params.containsKey("showCreditCardFTU")
        // Every flag but showCreditCardFTU is fixed, so each notification opens the same screen
        // variant with the first-time flow hidden.
        CardHomeFragment.newInstance(
            null,
            hideFtu = true,
            showCreditCardFTU = isFreeze,
            showPatearPickDate = false,
            showFirstDebitCard = false,
            showFirstAvailableCreditCard = true
        ).let { fragment ->
            val navId = navigationIdProvider.getNavigationId("CARD_TAG")
            // The same "CARD_TAG" string looks up the navigation id and labels the item, so the
            // two stay in step.
            val fragmentItem = FragmentItem(fragment, navId, "CARD_TAG")
            NotificationIntent(
                fragment = fragmentItem
            )
        }
    }

    companion object
}
