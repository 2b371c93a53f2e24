/*
 * Ties this prompt component to ChangePINNotification through promptClass, its only override of
 * PromptComponent.
 */
package com.zalrilio.notification.prompts.model

import com.zalrilio.notification.model.types.ChangePINNotification
import com.zalrilio.notification.prompts.PromptComponent

class ChangePINPromptComponent : PromptComponent {
    override val promptClass = ChangePINNotification::class.java
}
