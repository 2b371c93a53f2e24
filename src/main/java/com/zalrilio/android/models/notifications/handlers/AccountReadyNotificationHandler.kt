/*
 * Turns an account-ready notification into an intent that opens the landing screen, and clears the
 * stored account-not-ready state while building that intent.
 */
package com.zalrilio.android.models.notifications.handlers

import android.content.Context
import com.zalrilio.android.core.domain.repository.AccountNotReadyUtil
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.landing.ui.landing.LandingActivity

class AccountReadyNotificationHandler : AbstractNotificationHandler {
    override fun getActionType() = NotificationActionType.ACCOUNT_READY

    override fun createIntent(
        context: Context,
        params: Map<*, *>,
    ): NotificationIntent {
        // This runs before the intent exists, so the state is cleared even if the intent is never
        // launched; params are never read.
        AccountNotReadyUtil.clearAccountNotReady(context = context)
        val intent = LandingActivity.createIntent(context)
        return NotificationIntent(intent)
    }
}
