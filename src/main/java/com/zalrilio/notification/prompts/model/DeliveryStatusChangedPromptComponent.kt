/*
 * Ties this prompt component to DeliveryStatusChangedNotification through promptClass, its only
 * override of the PromptComponent interface.
 */
package com.zalrilio.notification.prompts.model

import com.zalrilio.notification.model.types.DeliveryStatusChangedNotification
import com.zalrilio.notification.prompts.PromptComponent

class DeliveryStatusChangedPromptComponent : PromptComponent {
    override val promptClass = DeliveryStatusChangedNotification::class.java
}
