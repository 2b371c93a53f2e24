/*
 * Streams card items without balances. Each list from the repository's info stream is passed
 * through mapFlowSuccess, which keeps only plastic and virtual cards, converts each one with
 * toCardItem, drops those it maps to null and wraps the list as a success.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.domain

import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardCardsInfoRepository
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardsItem
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.util.extensions.mapFlowSuccess
import kotlinx.coroutines.flow.Flow

class GetMyCardsWithoutBalanceStreamUseCase(
    private val creditCardCardsInfoRepository: CreditCardCardsInfoRepository,
    private val creditCardDtoToMyCardsItemWithoutBalanceUseCase: CreditCardDtoToMyCardsItemWithoutBalanceUseCase
) {
    suspend operator fun invoke(): Flow<Result<List<MyCardsItem.Card>>> {
        return creditCardCardsInfoRepository
            .getCardsInfoStream()
            .mapFlowSuccess { list ->
                list.filter(::isPlasticOrVirtual)
                    .mapNotNull(creditCardDtoToMyCardsItemWithoutBalanceUseCase::toCardItem)
                    .toSuccess()
            }
    }

    /**
     * The when lists each type without an else, so adding a new CreditCardType constant stops this
     * from compiling until that type is sorted here.
     */
    private fun isPlasticOrVirtual(it: MinimumCreditCardInfo): Boolean = when (it.type) {
        MinimumCreditCardInfo.CreditCardType.PLASTIC,
        MinimumCreditCardInfo.CreditCardType.VIRTUAL -> true

        // Extension cards are left out of the list.
        MinimumCreditCardInfo.CreditCardType.PLASTIC_EXTENSION -> false
    }
}
