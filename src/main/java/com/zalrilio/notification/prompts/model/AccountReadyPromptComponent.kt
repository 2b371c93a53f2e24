/*
 * Ties this prompt component to AccountReadyNotification through promptClass, its only override of
 * PromptComponent.
 */
package com.zalrilio.notification.prompts.model

import com.zalrilio.notification.model.types.AccountReadyNotification
import com.zalrilio.notification.prompts.PromptComponent

class AccountReadyPromptComponent : PromptComponent {
    override val promptClass = AccountReadyNotification::class.java
}
