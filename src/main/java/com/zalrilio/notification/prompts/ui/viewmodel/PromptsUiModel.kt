package com.zalrilio.notification.prompts.ui.viewmodel

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.notifications.ExpensesGroupInviteNotification
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.notification.model.Notification
import com.zalrilio.notification.model.types.IncomingTransferRequest

/**
 * prompts is plain state; the other fields are one-off signals, each read once.
 */
data class PromptsUiModel(
    val prompts: List<Notification>?,
    val noPingSuccess: Event<NullModel?>,
    val showErrors: Event<List<ServerError>?>,
    val showTransferRequest: Event<IncomingTransferRequest?>,
    val showSplitWiseInvitation: Event<ExpensesGroupInviteNotification?>,
    val showNotificationAction: Event<String?>,
)
