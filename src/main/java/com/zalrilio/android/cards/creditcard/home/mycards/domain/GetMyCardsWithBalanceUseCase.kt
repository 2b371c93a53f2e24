/*
 * Attaches balances to card items. The cards' ids go to GetCardBalancesUseCase, and on success
 * each card is rebuilt with its own balance, while an error from the lookup is returned unchanged.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.domain

import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardsItem
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class GetMyCardsWithBalanceUseCase(
    private val getCardBalancesUseCase: GetCardBalancesUseCase
) {
    suspend fun getCardsWithBalance(cardItems: List<MyCardsItem.Card>): Result<List<MyCardsItem.Card>> {
        return when (val foundBalances = getBalancesForCards(cardItems)) {
            is Result.Success -> {
                val myCardsItem = replaceBalancesAndRefreshExpirationDate(cardItems, foundBalances.data)
                myCardsItem.toSuccess()
            }

            is Result.Error -> foundBalances
        }
    }

    private suspend fun getBalancesForCards(cardItems: List<MyCardsItem.Card>): Result<Map<String, Long?>> {
        val cardIds = cardItems.map { it.info.cardId }
        return getCardBalancesUseCase.getBalances(cardIds)
    }

    private fun replaceBalancesAndRefreshExpirationDate(
        cardItems: List<MyCardsItem.Card>,
        balances: Map<String, Long?>
    ): List<MyCardsItem.Card> = cardItems.map { card ->
        val foundBalance = balances[card.info.cardId]
        // Cards that are missing from the map, or mapped to null, get refreshed info instead; for
        // example, cards A and B with balances {A: 500} give A.withBalance(500) and
        // B.withInfoRefreshed(), in the input order.
        foundBalance?.let { card.withBalance(it) } ?: card.withInfoRefreshed()
    }
}
