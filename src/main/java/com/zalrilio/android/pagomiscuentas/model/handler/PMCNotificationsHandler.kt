/*
 * Routes notifications of the PAGO_MIS_CUENTAS action type to this module's home screen.
 * createIntent ignores the notification params and always wraps the home activity's intent, so
 * every such notification opens the same screen.
 */
package com.zalrilio.android.pagomiscuentas.model.handler

import android.content.Context

import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.pagomiscuentas.ui.activity.PagoMisCuentasHomeActivity

class PMCNotificationsHandler : AbstractNotificationHandler {
    override fun getActionType(): NotificationActionType = NotificationActionType.PAGO_MIS_CUENTAS

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        return NotificationIntent(PagoMisCuentasHomeActivity.createIntent(context))
    }

}
