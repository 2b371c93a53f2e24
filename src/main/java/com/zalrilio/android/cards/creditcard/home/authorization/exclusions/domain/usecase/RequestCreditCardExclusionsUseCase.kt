package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase

import com.zalrilio.android.cards.creditcard.core.model.CardId
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.repository.CreditCardAuthorizationExclusionRepository

class RequestCreditCardExclusionsUseCase(
    private val authExclusionRepository: CreditCardAuthorizationExclusionRepository,
) {

    /**
     * Wraps the raw string id as CardId and asks the repository to request a one-shot
     * authorization exclusion for that single card, returning whatever the repository returns.
     */
    suspend fun requestExclusions(cardId: String) = authExclusionRepository.requestOneShotAuthExclusion(CardId(cardId))
}
