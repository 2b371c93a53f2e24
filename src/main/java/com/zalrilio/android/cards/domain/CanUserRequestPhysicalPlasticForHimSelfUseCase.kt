/*
 * Checks the card designs response to see whether the physical plastic card has not been requested
 * yet, and returns the answer wrapped in a Result.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.cards.creditcard.core.model.PlasticCardStatus
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class CanUserRequestPhysicalPlasticForHimSelfUseCase(private val coreCreditCardRepository: CoreCreditCardRepository) {
    /**
     * Any status other than NOT_REQUESTED gives Success(false), and a repository error passes
     * through unchanged, so callers can tell a failure apart from a no.
     */
    suspend fun canRequestPhysicalPlastic(): Result<Boolean> =
        when (val result = coreCreditCardRepository.getCardDesigns()) {
            is Result.Success ->
                (result.data.productStatus.plasticCardStatus == PlasticCardStatus.NOT_REQUESTED).toSuccess()
            is Result.Error -> result
        }
}
