/*
 * Stores a CVV for a card id by forwarding both values to the repository and returning whatever it
 * returns.
 */
package com.zalrilio.android.security.keychain.repository.cvv.usecase

import com.zalrilio.android.security.keychain.repository.cvv.DebitCardCvvKeyChainRepository

class SaveDebitCardCvvUseCase(private val repository: DebitCardCvvKeyChainRepository) {
    suspend fun saveCvv(cardId: Int, cvv: String) = repository.saveCvv(cardId, cvv)
}
