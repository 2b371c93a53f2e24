/*
 * Marks card onboarding as seen by storing true, which makes ShouldShowCardFtuUseCase return false
 * afterwards.
 */
package com.zalrilio.android.home.domain.domain

import com.zalrilio.android.home.api.domain.MarkCardFtuAsSeenUseCase
import com.zalrilio.android.home.data.CardFTURepository

class MarkCardFtuAsSeenUseCaseDefault(
    private val repository: CardFTURepository
) : MarkCardFtuAsSeenUseCase {
    override suspend fun markAsSeen() {
        repository.saveSawCardOnboarding(true)
    }
}
