/*
 * Looks up current-statement balances for the given card ids. Each id is wrapped as a
 * specific-card key and the balances flow is queried once. On success the result is re-keyed by
 * card id, and an error result is returned as it is.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.domain

import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllCardBalancesUseCase.TypeOfCard
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetCurrentStatementAllBalances
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import kotlinx.coroutines.flow.first

class GetCardBalancesUseCase(
    private val getCurrentStatementAllBalances: GetCurrentStatementAllBalances
) {
    suspend fun getBalances(cardIds: List<String>): Result<Map<String, Long>> {
        val typeOfCards = cardIds.map { TypeOfCard.SpecificCard(it) }

        val flow = getCurrentStatementAllBalances.getBalances(typeOfCards)

        // Only the first emission is taken, so the call suspends until the flow emits and ignores
        // any later updates.
        return when (val result = flow.first()) {
            is Result.Success -> {
                val balancesByTypeOfCard = result.data

                // Only specific cards that carry an id can be keyed by card id
                val balancesByCardId = balancesByTypeOfCard
                    .filterKeys { it is TypeOfCard.SpecificCard && it.cardId != null }
                    .mapKeys { (key, _) -> (key as TypeOfCard.SpecificCard).cardId!! }

                balancesByCardId.toSuccess()
            }

            is Result.Error -> result
        }
    }
}
