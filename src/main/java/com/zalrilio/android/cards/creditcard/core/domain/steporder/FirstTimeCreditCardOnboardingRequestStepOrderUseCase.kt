/*
 * Lists the first-request onboarding steps in display order, removing CREDIT_CARD_COLOR when the
 * selected plan has at most one card design and DUE_DATE when it has at most one billing due date;
 * a null plan keeps all seven steps.
 */
package com.zalrilio.android.cards.creditcard.core.domain.steporder

import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan

class FirstTimeCreditCardOnboardingRequestStepOrderUseCase(
    private val selectedPlan: CreditCardPlan?
) : GetCreditCardOnboardingStepOrderUseCase {

    override fun getOrder(): List<CreditCardOnboardingStep> {
        val order = mutableListOf(
            CreditCardOnboardingStep.FTU_CREDIT_CARD,
            CreditCardOnboardingStep.PLAN,
            CreditCardOnboardingStep.CREDIT_CARD_COLOR,
            CreditCardOnboardingStep.DUE_DATE,
            CreditCardOnboardingStep.PAYMENT_OPTION,
            CreditCardOnboardingStep.DELIVERY,
            CreditCardOnboardingStep.FINAL_SUMMARY
        )
        return selectedPlan?.run {
            // Example: a plan with one design and three due dates yields six steps, without the
            // color step.
            if (cardDesigns.size <= 1) {
                order.remove(CreditCardOnboardingStep.CREDIT_CARD_COLOR)
            }
            if (billingDueDates.size <= 1) {
                order.remove(CreditCardOnboardingStep.DUE_DATE)
            }
            order
        } ?: order
    }
}
