package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.repository

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardAuthExclusion
import com.zalrilio.android.core.data.Result

interface CreditCardAuthorizationExclusionRepository {

    /**
     * Takes raw String ids, while each returned exclusion holds a typed CardId.
     */
    suspend fun fetchExclusions(cardIds: List<String>): Result<List<CreditCardAuthExclusion>>

    suspend fun createExclusion(cardId: String): Result<CreditCardAuthExclusion>

}
