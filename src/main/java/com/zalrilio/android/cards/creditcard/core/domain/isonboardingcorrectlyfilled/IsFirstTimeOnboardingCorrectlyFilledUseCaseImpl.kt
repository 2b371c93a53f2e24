package com.zalrilio.android.cards.creditcard.core.domain.isonboardingcorrectlyfilled

import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingData

/**
 * Revisa si los datos en el repo para el onboarding de primera vez están llenos.
 */
class IsFirstTimeOnboardingCorrectlyFilledUseCaseImpl(
    private val creditCardOnboardingData: CreditCardOnboardingData
) : IsOnboardingCorrectlyFilledUseCase {

    override fun isCorrectlyFilled(stepToCheck: CreditCardOnboardingStep): Boolean = when (stepToCheck) {
        // Only requestId is checked. The color hex saved in phone is not required.
        CreditCardOnboardingStep.CREDIT_CARD_COLOR -> creditCardOnboardingData.requestId != null
        CreditCardOnboardingStep.DELIVERY -> creditCardOnboardingData.accepted != null &&
                creditCardOnboardingData.address != null
        // creditLimit holds the due date id and documentId holds the plan's program id, as written
        // by the save use case.
        CreditCardOnboardingStep.DUE_DATE -> creditCardOnboardingData.creditLimit != null
        CreditCardOnboardingStep.PLAN -> creditCardOnboardingData.documentId != null
        CreditCardOnboardingStep.PAYMENT_OPTION -> creditCardOnboardingData.paymentOption != null
        CreditCardOnboardingStep.EXTENSION_INFO -> false
        // These steps need no stored data, so they always pass.
        CreditCardOnboardingStep.FINAL_SUMMARY,
        CreditCardOnboardingStep.FTU_CREDIT_CARD -> true
    }
}
