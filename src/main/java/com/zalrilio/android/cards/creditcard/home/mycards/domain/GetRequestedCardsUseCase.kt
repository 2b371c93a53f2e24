package com.zalrilio.android.cards.creditcard.home.mycards.domain

import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.core.data.request.RequestHandler

class GetRequestedCardsUseCase(
    private val coreCreditCardRepository: CoreCreditCardRepository
) {
    suspend operator fun invoke() = coreCreditCardRepository.getCards()

    companion object {
        // @JvmField exposes this as a static field, so Java callers can read it without a getter.
        @JvmField
        val requestFlags =
            RequestHandler.AlternativeFlag.SAVE_IN_MEMORY or RequestHandler.AlternativeFlag.SAVE_IN_MEMORY
    }
}
