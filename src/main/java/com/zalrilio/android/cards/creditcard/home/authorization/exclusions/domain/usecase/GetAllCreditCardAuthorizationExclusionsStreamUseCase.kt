/*
 * Builds a live stream that pairs each card's authorization exclusion with that card's info. On
 * success, the card info stream's ids are wrapped as CardId and used to open the exclusion stream.
 * Its successful values are matched back to the cards and wrapped as success again, and exclusions
 * that match no card are left out.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase

import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.model.CardId
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardCardsInfoRepository
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardAuthExclusion
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardWithAuthExclusion
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.repository.CreditCardAuthorizationExclusionRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.util.extensions.flatMapSuccess
import com.zalrilio.android.core.util.extensions.mapFlowSuccess
import kotlinx.coroutines.flow.Flow

class GetAllCreditCardAuthorizationExclusionsStreamUseCase(
    private val authExclusionRepository: CreditCardAuthorizationExclusionRepository,
    private val creditCardsInfoRepository: CreditCardCardsInfoRepository,
) {

    /**
     * Each successful card list opens an exclusion stream for exactly the ids in that list.
     */
    suspend fun streamExclusions(): Flow<Result<List<CreditCardWithAuthExclusion>>> {
        return creditCardsInfoRepository.getCardsInfoStream()
            .flatMapSuccess { allCreditCards ->
                val ids = allCreditCards.map { CardId(it.id) }
                authExclusionRepository.getExclusionsStream(ids)
                    .mapFlowSuccess { creditCardExclusionMap ->
                        creditCardExclusionMap.mapNotNull { authExclusion ->
                            allCreditCards.pairWithExclusion(authExclusion)
                        }.toSuccess()
                    }
            }
    }

    private fun List<MinimumCreditCardInfo>.pairWithExclusion(authExclusion: CreditCardAuthExclusion): CreditCardWithAuthExclusion? {
        // A linear search that compares ids as CardId; if two cards share an id, the first one in
        // the list wins.
        return find { CardId(it.id) == authExclusion.cardId }
            ?.let { CreditCardWithAuthExclusion(card = it, exclusion = authExclusion) }
    }
}
