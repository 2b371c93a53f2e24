/*
 * Clears the locally held credit card onboarding state in one synchronous call: cached plans,
 * onboarding data and plastic extension card request data.
 */
package com.zalrilio.android.cards.creditcard.core.domain

import com.zalrilio.android.cards.creditcard.core.data.CreditCardPlansLocalSource
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingData
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardRequestPlasticExtensionCardData

class DeleteCreditCardOnboardingLocalDataUseCase(
    private val creditCardPlansLocalSource: CreditCardPlansLocalSource,
    private val creditCardOnboardingData: CreditCardOnboardingData,
    private val creditCardRequestPlasticExtensionCardData: CreditCardRequestPlasticExtensionCardData
) {
    /**
     * The clears run in this order with no error handling, so an exception from one leaves the
     * later sources uncleared.
     */
    fun clearLocalData() {
        creditCardPlansLocalSource.clearPlans()
        creditCardOnboardingData.clear()
        creditCardRequestPlasticExtensionCardData.clear()
    }
}
