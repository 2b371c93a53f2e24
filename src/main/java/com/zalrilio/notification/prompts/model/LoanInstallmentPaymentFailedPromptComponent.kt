/*
 * Ties this prompt component to LoanInstallmentPaymentFailedNotification through promptClass,
 * which is its only override of the PromptComponent interface.
 */
package com.zalrilio.notification.prompts.model

import com.zalrilio.notification.model.types.LoanInstallmentPaymentFailedNotification
import com.zalrilio.notification.prompts.PromptComponent

class LoanInstallmentPaymentFailedPromptComponent : PromptComponent {
    override val promptClass = LoanInstallmentPaymentFailedNotification::class.java
}
