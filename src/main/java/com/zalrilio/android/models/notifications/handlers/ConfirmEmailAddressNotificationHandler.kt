/*
 * Puts the value found under idKey in a confirm-email notification into an intent that has no
 * target, using the action type's url property as the extra name.
 */
package com.zalrilio.android.models.notifications.handlers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.util.idKey

class ConfirmEmailAddressNotificationHandler : AbstractNotificationHandler {
    override fun getActionType() = NotificationActionType.CONFIRM_MAIL

    override fun createIntent(
        context: Context,
        params: Map<*, *>,
    ): NotificationIntent {
        // A missing key gives null, but a key mapped to null throws on !!, and a non-String value
        // fails the cast below.
        val url = params.takeIf { it.containsKey(idKey) }?.let { it[idKey]!! }
        val intent =
            Intent().apply {
                putExtra(getActionType().url, url as String?)
            }

        return NotificationIntent(intent)
    }
}
