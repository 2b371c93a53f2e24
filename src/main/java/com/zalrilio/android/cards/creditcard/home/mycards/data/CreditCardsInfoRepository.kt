/*
 * Fetches card limits through the API and reshapes them into a map from card id to domain limits,
 * passing errors through unchanged.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.data

import com.zalrilio.android.cards.creditcard.limits.domain.GetCreditCardLimitsFromDtoUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class CreditCardsInfoRepository(
    private val creditCardsInfoApi: CreditCardsInfoApi,
    private val limitsFromDtoUseCase: GetCreditCardLimitsFromDtoUseCase,
)  {
    suspend fun loadCardsLimits(cardIds: List<String>) =
        when (val result = creditCardsInfoApi.fetchCardsLimits(cardIds)) {
            is Result.Success -> {
                // Duplicate card ids keep only the last entry, since associate overwrites earlier
                // keys.
                val mapped = result.data.associate { it.cardId to limitsFromDtoUseCase.map(it.limits) }
                mapped.toSuccess()
            }
            is Result.Error -> result
        }
}
