/*
 * Handles the PATEAR_PAYMENT_DATES notification action by opening CardHomeActivity with its second
 * argument set to true. That argument is the only difference from the plain PATEAR handler. params
 * are ignored and the result is never null.
 */
package com.zalrilio.android.cards.notification

import android.content.Context
import com.zalrilio.android.cards.ui.activities.CardHomeActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

internal class PatearChangePaymentDateNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.PATEAR_PAYMENT_DATES

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent? =
        NotificationIntent(intent = CardHomeActivity.createIntent(context, true))
}
