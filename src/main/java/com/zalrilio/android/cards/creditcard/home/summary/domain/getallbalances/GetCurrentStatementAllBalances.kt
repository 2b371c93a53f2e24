/*
 * Turns each emission of the current-statement balance flow into a map of balances keyed by card
 * type. An error emission passes through unchanged. A success emission starts one concurrent
 * lookup per requested card, and cards without an id reuse the emitted balance. Once every lookup
 * finishes, a single failed lookup turns the whole emission into an error.
 */
package com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances

import com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase.GetCurrentStatementBalanceForCardIdUseCase
import com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase.GetCurrentStatementBalanceUseCase
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardCurrentBalance
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GetCurrentStatementAllBalances(
    private val balanceForCardIdUseCase: GetCurrentStatementBalanceForCardIdUseCase,
    private val balanceUseCase: GetCurrentStatementBalanceUseCase
) : GetAllCardBalancesUseCase {

    // Cards without an id take the balance of the current statement itself.
    private suspend fun resolveBalance(
        cardId: String?,
        currentBalance: CreditCardCurrentBalance
    ): Result<Long> {
        return if (cardId == null) {
            currentBalance.balance.cents.toSuccess()
        } else {
            balanceForCardIdUseCase.getCurrentStatementBalanceForCardId(cardId)
        }
    }

    override suspend fun getBalances(
        cardIds: List<GetAllCardBalancesUseCase.TypeOfCard>
    ): Flow<Result<ConcurrentHashMap<GetAllCardBalancesUseCase.TypeOfCard, Long>>> {
        // The transform runs once per upstream emission, so each new current-statement balance
        // triggers a fresh round of per-card lookups.
        return balanceUseCase().map { currentStatementBalanceRes ->
            when (currentStatementBalanceRes) {
                is Result.Error -> currentStatementBalanceRes
                is Result.Success -> {
                    // Holds one failed card's error; if several cards fail, the one kept depends
                    // on which lookup finished last.
                    var errorResult: Result.Error? = null
                    // Concurrent because the per-card launches write to it in parallel. Each
                    // emission fills a fresh map, so entries do not carry over between emissions
                    // or calls.
                    val balancesByCard = ConcurrentHashMap<GetAllCardBalancesUseCase.TypeOfCard, Long>()
                    // Suspends until every launched lookup completes, so the result line sees all
                    // writes; an exception thrown by one lookup cancels the others and propagates.
                    coroutineScope {
                        cardIds.forEach { cardId ->
                            launch {
                                when (val cardRes = resolveBalance(cardId.cardId, currentStatementBalanceRes.data)) {
                                    is Result.Error -> errorResult =
                                        cardRes
                                    is Result.Success -> balancesByCard[cardId] =
                                        cardRes.data
                                }
                            }
                        }
                    }
                    // Example: cards A and B, B fails gives B's error even though A's balance is
                    // stored; an empty card list gives a success with an empty map.
                    errorResult ?: balancesByCard.toSuccess()
                }
            }
        }
    }
}
