/*
 * Contract for strategies that return the ordered onboarding steps to show.
 */
package com.zalrilio.android.cards.creditcard.core.domain.steporder

import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep

interface GetCreditCardOnboardingStepOrderUseCase {

    fun getOrder(): List<CreditCardOnboardingStep>
}
