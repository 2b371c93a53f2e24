/*
 * Looks up one balance for each requested card type against a single statement and returns them as
 * a one-item flow. AllCards takes the statement's current balance directly. Each SpecificCard is
 * fetched from the repository in its own coroutine inside coroutineScope, which waits for every
 * launch before the result is built. Values collect in an instance-level map, and any repository
 * failure turns the whole result into that error.
 */
package com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances

import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardBalancesRepository
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.CreditCardStatementDto
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllCardBalancesUseCase.TypeOfCard
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllCardBalancesUseCase.TypeOfCard.AllCards
import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllCardBalancesUseCase.TypeOfCard.SpecificCard
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class GetAllBalancesForStatementId(
    private val creditCardBalancesRepository: CreditCardBalancesRepository,
    private val statement: CreditCardStatementDto
) : GetAllCardBalancesUseCase {

    /**
     * Written from several concurrent launches, hence a concurrent map. It is never cleared, so
     * keys stored by earlier calls on this instance remain in later results.
     */
    private val cache = ConcurrentHashMap<TypeOfCard, Long>()

    override suspend fun getBalances(cardIds: List<TypeOfCard>): Flow<Result<Map<TypeOfCard, Long>>> {
        // Set by any failing launch; if several fail, whichever assigns last is kept.
        var error: Result.Error? = null
        // Specific card balances are fetched concurrently; any failure makes the whole result an error.
        coroutineScope {
            cardIds.forEach {
                when (it) {
                    AllCards -> {
                        cache[it] = statement.currentBalance
                    }
                    is SpecificCard -> {
                        launch {
                            when (val result = creditCardBalancesRepository.getStatementBalances(
                                statement.id,
                                it.cardId
                            )) {
                                is Result.Error -> error = result
                                is Result.Success -> {
                                    // Only the statement's totalDebits is kept as a specific
                                    // card's balance.
                                    cache[it] = result.data.totalDebits
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after every launch has finished. For example, with [AllCards, SpecificCard("a")]
        // where "a" fails, the flow emits that single error rather than the partial map.
        return error?.let { flowOf(it) } ?: flowOf(cache.toSuccess())
    }
}
