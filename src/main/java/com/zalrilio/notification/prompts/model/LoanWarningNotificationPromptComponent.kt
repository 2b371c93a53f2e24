/*
 * Ties this prompt component to LoanWarningNotification through promptClass, its only override of
 * PromptComponent.
 */
package com.zalrilio.notification.prompts.model

import com.zalrilio.notification.model.types.LoanWarningNotification
import com.zalrilio.notification.prompts.PromptComponent

class LoanWarningNotificationPromptComponent : PromptComponent {
    override val promptClass = LoanWarningNotification::class.java
}
