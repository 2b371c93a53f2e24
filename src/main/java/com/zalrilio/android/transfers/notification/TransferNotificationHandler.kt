/*
 * Maps the TRANSFER notification action type to a launch of TransferActivity. The params map is
 * never read, so every transfer notification opens the same screen whatever its payload.
 */
package com.zalrilio.android.transfers.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.transfers.presentation.ui.activity.TransferActivity

class TransferNotificationHandler : AbstractNotificationHandler {
    override fun getActionType(): NotificationActionType = NotificationActionType.TRANSFER

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent =
        NotificationIntent(TransferActivity.createIntent(context))
}
