/*
 * Streams the plastic-extension cards from the cards info repository as list items without
 * balances. Each emitted list is filtered to PLASTIC_EXTENSION cards, converted by toCardItem with
 * no intention so every item gets the arrow call-to-action, and wrapped as a success.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.domain

import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardCardsInfoRepository
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardsItem
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.util.extensions.mapFlowSuccess
import kotlinx.coroutines.flow.Flow

class GetAdditionalCardsWithoutBalanceStreamUseCase(
    private val creditCardCardsInfoRepository: CreditCardCardsInfoRepository,
    private val creditCardDtoToMyCardsItemWithoutBalanceUseCase: CreditCardDtoToMyCardsItemWithoutBalanceUseCase,
) {
    private fun isPlasticExtension(card: MinimumCreditCardInfo): Boolean =
        when (card.type) {
            MinimumCreditCardInfo.CreditCardType.PLASTIC,
            MinimumCreditCardInfo.CreditCardType.VIRTUAL,
            -> false
            MinimumCreditCardInfo.CreditCardType.PLASTIC_EXTENSION -> true
        }

    /**
     * Cards whose status is not ACTIVE or PAUSED convert to null and are dropped, so an emission
     * can become an empty list.
     */
    suspend operator fun invoke(): Flow<Result<List<MyCardsItem.Card>>> =
        creditCardCardsInfoRepository.getCardsInfoStream().mapFlowSuccess { cardsInfo ->
            cardsInfo
                .filter(::isPlasticExtension)
                .mapNotNull { card -> creditCardDtoToMyCardsItemWithoutBalanceUseCase.toCardItem(card) }
                .toSuccess()
        }
}
