/*
 * Adds balances and available limits to already-built card items, fetching the limits before the
 * balances.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.domain

import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardsItem
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class GetAdditionalCardsWithBalanceAndLimitUseCase(
    private val getCardBalancesUseCase: GetCardBalancesUseCase,
    private val getAdditionalAvailableLimitsUseCase: GetAdditionalAvailableLimitsUseCase,
) {
    suspend operator fun invoke(
        cardItems: List<MyCardsItem.Card>,
    ): Result<List<MyCardsItem.Card>> {
        val cardIds = cardItems.map { item -> item.info.cardId }
        val limitCentsById = getAdditionalAvailableLimitsUseCase(cardIds)
            .mapValues { (_, amount) -> amount.cents }

        // A balance failure returns that error for the whole list and drops the loaded limits,
        // whereas a limit failure only sends every item down the withInfoReset path. With cards A
        // and B, balances {A} and limits {B}, A gets withBalance then withInfoReset, and B gets
        // withInfoRefreshed then withLimit.
        return when (val balanceResult = getCardBalancesUseCase.getBalances(cardIds)) {
            is Result.Success -> {
                val balances = balanceResult.data
                cardItems.map { item ->
                    balances[item.info.cardId]?.let(item::withBalance) ?: item.withInfoRefreshed()
                }.map { item ->
                    limitCentsById[item.info.cardId]?.let(item::withLimit) ?: item.withInfoReset()
                }.toSuccess()
            }
            is Result.Error -> balanceResult
        }
    }
}
