/*
 * Declares the contract for fetching balances keyed by card type as a flow of results.
 */
package com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances

import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.flow.Flow

interface GetAllCardBalancesUseCase {
    suspend fun getBalances(cardIds: List<TypeOfCard>): Flow<Result<Map<TypeOfCard, Long>>>

    sealed class TypeOfCard(val cardId: String?) {
        object AllCards : TypeOfCard(null)
        // A data class, so SpecificCards with the same id are equal and share one map key.
        data class SpecificCard(val id: String) : TypeOfCard(id)
    }
}
