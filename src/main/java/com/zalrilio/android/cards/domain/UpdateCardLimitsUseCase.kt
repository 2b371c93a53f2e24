/*
 * Forwards debit card limit changes to the cards repository and returns whatever its update call
 * returns, with no extra handling.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.card.models.DebitCardLimitsInput
import com.zalrilio.android.cards.repositories.CardsRepository

class UpdateCardLimitsUseCase(private val cardsRepository: CardsRepository) {
    suspend operator fun invoke(
        debitCardLimitsInput: DebitCardLimitsInput
    ) = cardsRepository.updateDebitCardLimits(debitCardLimitsInput)
}
