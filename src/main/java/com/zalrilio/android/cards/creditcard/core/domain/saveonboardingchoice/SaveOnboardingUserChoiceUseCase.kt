package com.zalrilio.android.cards.creditcard.core.domain.saveonboardingchoice

import com.zalrilio.android.cards.creditcard.core.model.OnboardingUserChoiceData

/**
 * Guarda las elecciones de usuario para el onboarding
 */
interface SaveOnboardingUserChoiceUseCase {
    /**
     * Stores one choice. Implementations throw for choices their onboarding type does not use.
     */
    suspend fun saveChoice(onboardingData: OnboardingUserChoiceData)
}
