/*
 * Wraps the premium-account GraphQL calls: each method builds a GQLPostBody from a query or
 * mutation string and hands it, with a matching decoder, to RequestHandler.performRequest,
 * returning its Result unchanged. Only fetchSubscriptionOptions and subscribe send variables, a
 * JSON object holding the plan id.
 */
package com.zalrilio.android.premium_account.domian.service.api

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.premium_account.domian.dto.SubscriptionOptions
import com.zalrilio.android.premium_account.domian.dto.UserPlans
import com.zalrilio.android.premium_account.domian.service.decoder.SubscribeDecoder
import com.zalrilio.android.premium_account.domian.service.decoder.SubscriptionOptionsDecoder
import com.zalrilio.android.premium_account.domian.service.decoder.UnsubscribeDecoder
import com.zalrilio.android.premium_account.domian.service.decoder.UserPlansDecoder
import com.zalrilio.android.premium_account.domian.service.query.getSubscribeMutation
import com.zalrilio.android.premium_account.domian.service.query.getSubscriptionOptionsQuery
import com.zalrilio.android.premium_account.domian.service.query.getUnsubscribeMutation
import com.zalrilio.android.premium_account.domian.service.query.getUserPlansQuery

class PremiumAccountApi(private val requestHandler: RequestHandler) {
    suspend fun fetchUserPlans(): Result<UserPlans> {
        return requestHandler.performRequest(
            GQLPostBody(query = getUserPlansQuery()), UserPlansDecoder(),
        )
    }

    suspend fun fetchSubscriptionOptions(planId: String): Result<SubscriptionOptions> {
        // Variables come from plainGson serializing a one-entry map, so plan id "p1" becomes
        // {"planId":"p1"}, passed as the second argument after the query.
        val gBody = GQLPostBody(query = getSubscriptionOptionsQuery(), DecoderUtils.plainGson.toJson(
            mapOf("planId" to planId)
        ))
        return requestHandler.performRequest(gBody, SubscriptionOptionsDecoder())
    }

    suspend fun subscribe(planId: String): Result<NullModel> {
        // Uses the same single planId variable as fetchSubscriptionOptions, with SubscribeDecoder
        // producing a NullModel result.
        val gBody = GQLPostBody(query = getSubscribeMutation(), DecoderUtils.plainGson.toJson(
            mapOf("planId" to planId)
        ))
        return requestHandler.performRequest(gBody, SubscribeDecoder())
    }

    /**
     * Sends only the mutation with no variables, so no plan id is involved.
     */
    suspend fun unsubscribe(): Result<NullModel> {
        return requestHandler.performRequest(
            GQLPostBody(query = getUnsubscribeMutation()),
            UnsubscribeDecoder()
        )
    }
}
