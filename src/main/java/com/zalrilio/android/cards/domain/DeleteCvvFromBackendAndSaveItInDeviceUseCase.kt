/*
 * Saves a debit card's CVV to the device keychain when a card status call succeeds, and returns
 * the card's CVV in every case.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.cards.repositories.CardsRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.security.keychain.repository.cvv.DebitCardCvvKeyChainRepository

class DeleteCvvFromBackendAndSaveItInDeviceUseCase(
	private val cardRepository: CardsRepository,
	private val repository: DebitCardCvvKeyChainRepository
) {
	suspend fun deleteCvvFromBackendAndSaveItInDevice(debitCard: DebitCard): String? {
		// The data from the status call is ignored, and if the call fails nothing is saved.
		if (cardRepository.getCardStatus(debitCard.id) is Result.Success) {
			// A null CVV skips the save, and the method then returns null.
			debitCard.cvv?.let { cvv ->
				repository.saveCvv(
					debitCard.id,
					cvv
				)
			}
		}
		return debitCard.cvv
	}
}
