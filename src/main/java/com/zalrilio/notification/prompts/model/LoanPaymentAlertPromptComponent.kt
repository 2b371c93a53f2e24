/*
 * Ties this prompt component to LoanPaymentAlertNotification through promptClass, its only
 * override of PromptComponent.
 */
package com.zalrilio.notification.prompts.model

import com.zalrilio.notification.model.types.LoanPaymentAlertNotification
import com.zalrilio.notification.prompts.PromptComponent

class LoanPaymentAlertPromptComponent : PromptComponent {
    override val promptClass = LoanPaymentAlertNotification::class.java
}
