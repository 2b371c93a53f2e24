package com.zalrilio.android.cards.creditcard.core.domain.isonboardingcorrectlyfilled

import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep

/**
 * Revisa si los datos en el repo están llenos o no.
 */
interface IsOnboardingCorrectlyFilledUseCase {
    /**
     * Returns true when the stored data needed by stepToCheck is present.
     */
    fun isCorrectlyFilled(stepToCheck: CreditCardOnboardingStep): Boolean
}
