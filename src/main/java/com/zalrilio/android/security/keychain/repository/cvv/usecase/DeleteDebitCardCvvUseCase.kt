/*
 * Removes a card's stored CVV by passing the card id straight to the CVV keychain repository.
 */
package com.zalrilio.android.security.keychain.repository.cvv.usecase

import com.zalrilio.android.security.keychain.repository.cvv.DebitCardCvvKeyChainRepository

class DeleteDebitCardCvvUseCase(private val repository: DebitCardCvvKeyChainRepository) {
    suspend fun deleteCvv(cardId: Int) {
        repository.removeCvv(cardId)
    }
}
