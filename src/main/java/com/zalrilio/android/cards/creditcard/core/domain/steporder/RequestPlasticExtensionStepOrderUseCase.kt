/*
 * Builds the extension flow's step order from the request-card info passed in by the provider,
 * starting with the extension info step.
 */
package com.zalrilio.android.cards.creditcard.core.domain.steporder

import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.requestcard.model.CreditCardRequestCardInfo

class RequestPlasticExtensionStepOrderUseCase(
    private val requestCardInfo: CreditCardRequestCardInfo
) : GetCreditCardOnboardingStepOrderUseCase {

    override fun getOrder(): List<CreditCardOnboardingStep> {
        val order = mutableListOf(
            CreditCardOnboardingStep.EXTENSION_INFO,
            CreditCardOnboardingStep.CREDIT_CARD_COLOR,
            CreditCardOnboardingStep.DELIVERY,
            CreditCardOnboardingStep.FINAL_SUMMARY
        )
        with(requestCardInfo) {
            // With zero or one design the color step is removed, which leaves three steps:
            // EXTENSION_INFO, DELIVERY, FINAL_SUMMARY.
            if (cardDesigns.size <= 1) {
                order.remove(CreditCardOnboardingStep.CREDIT_CARD_COLOR)
            }
            return order
        }
    }
}
