/*
 * Offers the repository's card limits fetch as a use case that can be called like a function.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.cards.repositories.CardsRepository

class GetCardInfoUseCase(private val cardsRepository: CardsRepository) {
    suspend operator fun invoke() = cardsRepository.getCardLimits()
}
