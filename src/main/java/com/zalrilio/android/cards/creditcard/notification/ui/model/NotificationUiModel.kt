package com.zalrilio.android.cards.creditcard.notification.ui.model

import com.zalrilio.android.cards.creditcard.notification.domain.model.CreditCardNotification
import com.zalrilio.android.core.util.event.Event

/**
 * UI Model for the creditCard notification.
 */
data class NotificationUiModel(
    val creditCardNotification : Event<CreditCardNotification>?
)
