package com.zalrilio.android.depositwithdraw.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.android.depositwithdraw.ui.DepositWithdrawActivity

/**
 * Handler específico para notificações cardless transaction
 */
class CardlessTransactionNotificationHandler : AbstractNotificationHandler {
    override fun getActionType(): NotificationActionType = NotificationActionType.CARDLESS
    
    /**
     * Matching is left entirely to the base class. This override adds no condition of its own.
     */
    override fun matchesAction(action: String): Boolean {
        return super.matchesAction(action)
    }
    
    /**
     * Cria intent simples que abre o app na rota depositwithdraw
     */
    override fun createIntent(
        context: Context,
        params: Map<*, *>
    ): NotificationIntent {
        // Cardless notification should always open directly to pago facil flow
        val intent = DepositWithdrawActivity.createPagoFacilIntent(context, startMapList = true)
        // params is never read: every cardless notification opens the Pago Fácil flow on the map
        // list, whatever payload it carries.
        return NotificationIntent(intent = intent)
    }
}
