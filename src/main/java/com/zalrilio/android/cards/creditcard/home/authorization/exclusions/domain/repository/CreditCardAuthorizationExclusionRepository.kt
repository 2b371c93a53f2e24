/*
 * Contract for exclusion data: a suspending request that grants a one-shot exclusion and returns
 * its end time, and a stream of exclusion results for a list of cards.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.repository

import com.zalrilio.android.cards.creditcard.core.model.CardId
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardAuthExclusion
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

interface CreditCardAuthorizationExclusionRepository {

    /**
     * Returns the time until which authorizations stay unprotected for the card.
     */
    suspend fun requestOneShotAuthExclusion(cardId: CardId): Result<DateTime>

    suspend fun getExclusionsStream(cardIds: List<CardId>): Flow<Result<List<CreditCardAuthExclusion>>>

}
