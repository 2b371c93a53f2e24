/*
 * Ties this prompt component to ComingOfAgeNotification through promptClass, its only override of
 * PromptComponent.
 */
package com.zalrilio.notification.prompts.model

import com.zalrilio.notification.model.types.ComingOfAgeNotification
import com.zalrilio.notification.prompts.PromptComponent

class ComingOfAgePromptComponent : PromptComponent {
    override val promptClass = ComingOfAgeNotification::class.java
}
