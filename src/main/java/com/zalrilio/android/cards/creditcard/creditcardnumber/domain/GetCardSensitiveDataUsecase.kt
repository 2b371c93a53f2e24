/*
 * Fetches a card's sensitive data from the core repository by card id and maps it to the domain
 * model. A repository error is returned as is. A success goes through the mapper, which can still
 * fail on a card number it cannot parse.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.domain

import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.creditcardnumber.data.mapper.CreditCardSensitiveDataMapper
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.SensitiveData
import com.zalrilio.android.core.data.Result

class GetCardSensitiveDataUsecase(
    private val coreCreditCardRepository: CoreCreditCardRepository,
    private val mapper: CreditCardSensitiveDataMapper
) {

    suspend fun getSensitiveData(cardId: String): Result<SensitiveData> {
        val result = coreCreditCardRepository.getCardNumber(cardId)
        return when (result) {
            is Result.Success -> mapper.toSensitiveData(result.data)
            is Result.Error -> result
        }
    }
}
