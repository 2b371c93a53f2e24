/*
 * Passes straight through to the repository's getCards and publishes requestFlags, a flag value
 * read from RequestHandler.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.domain

import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.core.data.request.RequestHandler

class GetRequestedCardsUseCase(
    private val coreCreditCardRepository: CoreCreditCardRepository
) {
    suspend operator fun invoke() = coreCreditCardRepository.getCards()

    companion object {
        // @JvmField exposes the value to Java as a static field with no getter.
        @JvmField
        val requestFlags =
            RequestHandler.FLAGS or RequestHandler.FLAGS
    }
}
