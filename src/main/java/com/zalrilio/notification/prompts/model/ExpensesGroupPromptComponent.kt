/*
 * Ties this prompt component to ExpensesGroupNotification through promptClass, its only override
 * of PromptComponent.
 */
package com.zalrilio.notification.prompts.model

import com.zalrilio.notification.model.types.ExpensesGroupNotification
import com.zalrilio.notification.prompts.PromptComponent

class ExpensesGroupPromptComponent : PromptComponent {
    override val promptClass = ExpensesGroupNotification::class.java
}
