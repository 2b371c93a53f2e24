/*
 * Fetches three bonus views of the credit card over GraphQL: the pricing, the bonus status of a
 * given plan and the user's bonus status. Each method builds a GQLPostBody from a query builder
 * and pairs it with the decoder for its DTO. It hands both to the injected requestHandler and
 * returns whatever Result that call produces. The methods share no state beyond that handler, so
 * they can be called in any order.
 */
package com.zalrilio.android.cards.creditcard.bonification.data.api

import com.zalrilio.android.cards.creditcard.bonification.data.decoder.BonusPricingDecoder
import com.zalrilio.android.cards.creditcard.bonification.data.decoder.PlanBonusStatusDecoder
import com.zalrilio.android.cards.creditcard.bonification.data.decoder.UserBonusStatusDecoder
import com.zalrilio.android.cards.creditcard.bonification.data.model.home.BonusHomeStatusDto
import com.zalrilio.android.cards.creditcard.bonification.data.model.home.BonusPricingDto
import com.zalrilio.android.cards.creditcard.bonification.data.model.onboarding.BonusOnboardingStatusDto
import com.zalrilio.android.cards.creditcard.core.data.getPricingQuery
import com.zalrilio.android.cards.creditcard.core.data.getPlanBonusQuery
import com.zalrilio.android.cards.creditcard.core.data.getUserBonusStatusQuery
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class BonusStatusApi(
    private val requestHandler: RequestHandler
) {

    suspend fun fetchBonusPricing(): Result<BonusPricingDto> {
        val decoder = BonusPricingDecoder()
        return requestHandler.performRequest(
            body = GQLPostBody(getPricingQuery()),
            decoder = decoder
        )
    }

    /**
     * The plan id is sent under the GraphQL variable name programId. plainGson.toJson turns the
     * map into a JSON string, so an id of 42 is sent as {"programId":42}.
     */
    suspend fun fetchPlanBonusStatus(creditCardPlanId: Long): Result<BonusOnboardingStatusDto> {
        val body = DecoderUtils.plainGson.toJson(mapOf("programId" to creditCardPlanId))
        return requestHandler.performRequest(
            body = GQLPostBody(query = getPlanBonusQuery(), variables = body),
            decoder = PlanBonusStatusDecoder()
        )
    }

    suspend fun fetchUserBonusStatus(): Result<BonusHomeStatusDto> {
        return requestHandler.performRequest(
            body = GQLPostBody(query = getUserBonusStatusQuery()),
            decoder = UserBonusStatusDecoder()
        )
    }
}
