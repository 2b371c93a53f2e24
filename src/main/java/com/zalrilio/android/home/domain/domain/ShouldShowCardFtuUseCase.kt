/*
 * Shows the card first-time onboarding only when it hasn't been seen and the user has never
 * requested a debit card.
 */
package com.zalrilio.android.home.domain.domain

import com.zalrilio.android.home.data.CardFTURepository
import com.zalrilio.android.user.domain.usecase.user.WasOnceRequestDebitCardUseCase

class ShouldShowCardFtuUseCase(
    private val repository: CardFTURepository,
    private val wasOnceRequestDebitCardUseCase: WasOnceRequestDebitCardUseCase
) {
    suspend fun shouldShowCardFtu(): Boolean {
        if (repository.getSawCardOnboarding()) return false

        val wasOnceRequestDebitCard =
            wasOnceRequestDebitCardUseCase().data
        // Comparing to false means a null data value also hides the onboarding.
        return wasOnceRequestDebitCard == false
    }
}
