/*
 * Routes a DEBIT_CARDS notification to the card home tab, optionally focused on one card by
 * numeric id. createIntent parses params, picks one of two CardHomeFragment factories and wraps
 * the result in a FragmentItem tagged CARD_TAG.
 */
package com.zalrilio.android.cards.notification

import android.content.Context
import com.zalrilio.android.cards.ui.fragments.CardHomeFragment
import com.zalrilio.android.core.home.HomeNavigationIdProvider
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.FragmentItem
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

internal class DebitCardNotificationHandler(
    private val navigationIdProvider: HomeNavigationIdProvider
) : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.DEBIT_CARDS

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent? {
        val id: Int

        // If the id key is present but its value is not a String holding an Int, the whole
        // notification is dropped by returning null. An absent key instead sets the sentinel -1.
        if (params.containsKey(INTENT_PARAM_ID)) {
            (params[INTENT_PARAM_ID] as? String)?.toIntOrNull()?.let { id = it }
                ?: return null
        } else {
            id = -1
        }

        // Only the key's presence matters, so even a value of "false" sets hideFtu to true.
        val hideFtu = params.containsKey(INTENT_PARAM_HIDE_FTU)
        // Ids of 0 or below, including the -1 sentinel and a parsed "0", take the generic path
        // marked fromNotification.
        val fragment = if (id > 0) {
            CardHomeFragment.newInstance(id, hideFtu)
        } else {
            CardHomeFragment.newInstance(hideFtu = hideFtu, fromNotification = true)
        }
        val fragmentItem = FragmentItem(
            fragment, navigationIdProvider
                .getNavigationId("CARD_TAG"), "CARD_TAG"
        )
        return NotificationIntent(fragment = fragmentItem)
    }

    companion object {

        private const val INTENT_PARAM_ID = "id"

        private const val INTENT_PARAM_HIDE_FTU = "hideFTU"
    }
}
