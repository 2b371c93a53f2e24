/*
 * Returns a fixed three-step order for requesting the physical card again, with no filtering; each
 * call returns the same list instance.
 */
package com.zalrilio.android.cards.creditcard.core.domain.steporder

import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep

class RequestPlasticAgainStepOrderUseCase : GetCreditCardOnboardingStepOrderUseCase {

    private val steps = listOf(
        CreditCardOnboardingStep.CREDIT_CARD_COLOR,
        CreditCardOnboardingStep.DELIVERY,
        CreditCardOnboardingStep.FINAL_SUMMARY
    )

    override fun getOrder(): List<CreditCardOnboardingStep> = steps
}
