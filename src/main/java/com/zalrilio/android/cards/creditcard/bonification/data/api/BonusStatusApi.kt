package com.zalrilio.android.cards.creditcard.bonification.data.api

import com.zalrilio.android.cards.creditcard.bonification.data.decoder.BonusPricingDecoder
import com.zalrilio.android.cards.creditcard.bonification.data.decoder.PlanBonusStatusDecoder
import com.zalrilio.android.cards.creditcard.bonification.data.decoder.UserBonusStatusDecoder
import com.zalrilio.android.cards.creditcard.bonification.data.model.home.BonusHomeStatusDto
import com.zalrilio.android.cards.creditcard.bonification.data.model.home.BonusPricingDto
import com.zalrilio.android.cards.creditcard.bonification.data.model.onboarding.BonusOnboardingStatusDto
import com.zalrilio.android.cards.creditcard.core.data.pricingQuery
import com.zalrilio.android.cards.creditcard.core.data.planBonusQuery
import com.zalrilio.android.cards.creditcard.core.data.userBonusStatusQuery
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Every call builds a new decoder and sends one GraphQL request through requestHandler; only the
 * plan query sends variables.
 */
internal class BonusStatusApi(
    private val requestHandler: RequestHandler
) {

    suspend fun fetchBonusPricing(): BonusPricingDto {
        val decoder = BonusPricingDecoder()
        return requestHandler.performRequest(
            postBody = GQLPostBody(pricingQuery),
            decoder = decoder
        )
    }

    suspend fun fetchPlanBonusStatus(creditCardPlanId: Long): BonusOnboardingStatusDto {
        // The plan id goes out as the JSON variable object, so 42 becomes {"programId":42}.
        val body = DecoderUtils.plainGson.toJson(mapOf("programId" to creditCardPlanId))
        return requestHandler.performRequest(
            postBody = GQLPostBody(statement = planBonusQuery, body = body),
            decoder = PlanBonusStatusDecoder()
        )
    }

    /**
     * No body is passed here, so only the query statement is sent.
     */
    suspend fun fetchUserBonusStatus(): BonusHomeStatusDto {
        return requestHandler.performRequest(
            postBody = GQLPostBody(statement = userBonusStatusQuery),
            decoder = UserBonusStatusDecoder()
        )
    }
}
