/*
 * Routes a MY_ACCOUNT notification action to the account home screen: the notification layer asks
 * for the action type, then calls createIntent for a NotificationIntent that carries a fresh
 * AccountHomeFragment.
 */
package com.zalrilio.android.my_account.notification

import android.content.Context
import com.zalrilio.android.core.home.HomeNavigationIdProvider
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.FragmentItem
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.my_account.ui.activities.AccountHomeFragment

class MyAccountNotificationHandler(
    private val navigationIdProvider: HomeNavigationIdProvider
) : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.MY_ACCOUNT

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        // The same "MY_ACCOUNT_TAG" string serves as the fragment tag and as the key for the
        // navigation id, so both refer to one home destination.
        return NotificationIntent(
            fragment = FragmentItem(
                item = AccountHomeFragment.newInstance(),
                id = navigationIdProvider.getNavigationId("MY_ACCOUNT_TAG"),
                tag = "MY_ACCOUNT_TAG"
            )
        )
    }
}
