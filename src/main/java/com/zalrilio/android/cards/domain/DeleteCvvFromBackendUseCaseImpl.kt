/*
 * Fulfils the shared CVV-removal contract by asking for the card status of the given card id and
 * returning that result unchanged.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.cards.repositories.CardsRepository
import com.zalrilio.android.paymentmethodscommon.domain.DeleteDebitCardCvvFromBackendUseCase

class DeleteCvvFromBackendUseCaseImpl(private val cardRepository: CardsRepository) :
	DeleteDebitCardCvvFromBackendUseCase {
	override suspend fun deleteCvv(debitCardId: Int) =
		cardRepository.getCardStatus(debitCardId)
}
