package com.zalrilio.android.cards.creditcard.core.domain.isonboardingcorrectlyfilled

import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType

/**
 * Delega en el use case que corresponde al tipo de onboarding.
 */
class IsOnboardingCorrectlyFilledUseCaseBridge(
    private val isFirstTimeOnboardingCorrectlyFilledUseCaseProvider: IsOnboardingCorrectlyFilledUseCaseProvider
) {
    /**
     * @param creditCardOnboardingType current selected Onboarding for CreditCard
     */
    fun isStepCorrectlyFilled(
        creditCardOnboardingType: CreditCardOnboardingType,
        stepToCheck: CreditCardOnboardingStep
    ): Boolean {
        // The checker depends on the onboarding type, so the same step can pass for one type and
        // fail for another, as EXTENSION_INFO does.
        val useCase = isFirstTimeOnboardingCorrectlyFilledUseCaseProvider.getUseCase(creditCardOnboardingType)

        return useCase.isCorrectlyFilled(stepToCheck)
    }
}
