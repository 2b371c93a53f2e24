/*
 * Ties this prompt component to DeliveryIsOnTheWayNotificationType through promptClass, its only
 * override of the PromptComponent interface.
 */
package com.zalrilio.notification.prompts.model

import com.zalrilio.notification.model.types.DeliveryIsOnTheWayNotificationType
import com.zalrilio.notification.prompts.PromptComponent

class DeliveryIsOnTheWayPromptComponent : PromptComponent {
    override val promptClass = DeliveryIsOnTheWayNotificationType::class.java
}
