/*
 * Ties this prompt component to IncomingTransferRequestNotification through promptClass, its only
 * override of the PromptComponent interface.
 */
package com.zalrilio.notification.prompts.model

import com.zalrilio.notification.model.types.IncomingTransferRequestNotification
import com.zalrilio.notification.prompts.PromptComponent

class IncomingTransferRequestPromptComponent : PromptComponent {
    override val promptClass = IncomingTransferRequestNotification::class.java
}
