/*
 * Turns a notification payload of type OPERATORS_PAYMENT_CONFIRMATION into an intent that opens
 * the payment confirmation screen for the payment named by the payload's "id" entry.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.notification

import android.content.Context
import com.zalrilio.android.companies.operators.payment.confirmation.ui.PaymentConfirmationActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

class PaymentConfirmationNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.OPERATORS_PAYMENT_CONFIRMATION

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        val id = params[PARAM_ID] as String?
        val intent = id?.let {
            PaymentConfirmationActivity.createIntent(context, it)
        }
        return NotificationIntent(intent)
    }

    private companion object {
        const val PARAM_ID = "id"
    }
}
