/*
 * Reads a card's CVV by handing the card id to the repository and returning its result unchanged.
 */
package com.zalrilio.android.security.keychain.repository.cvv.usecase

import com.zalrilio.android.security.keychain.repository.cvv.DebitCardCvvKeyChainRepository

class GetCvvUseCase(private val repository: DebitCardCvvKeyChainRepository) {
    suspend fun getCvv(cardId: Int) = repository.getCvv(cardId)
}
