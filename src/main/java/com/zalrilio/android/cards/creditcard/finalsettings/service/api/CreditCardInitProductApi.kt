/*
 * Runs the credit card init-product mutation: the params become a JSON variables string beside the
 * mutation text in a GraphQL post body, the request handler performs it, and a fresh
 * CreditCardInitProductDecoder maps the response to a CreditCardOnboardStatus wrapped in Result.
 */
package com.zalrilio.android.cards.creditcard.finalsettings.service.api

import com.zalrilio.android.cards.creditcard.finalsettings.domain.CreditCardOnboardStatus
import com.zalrilio.android.cards.creditcard.finalsettings.service.decoder.CreditCardInitProductDecoder
import com.zalrilio.android.cards.creditcard.finalsettings.service.query.InitCreditCardProductParams
import com.zalrilio.android.cards.creditcard.finalsettings.service.query.query
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * API handler for the credit card init product request.
 * @property requestHandler used to make requests.
 */
class CreditCardInitProductApi(private val requestHandler: RequestHandler) {

    suspend fun initProduct(params: InitCreditCardProductParams): Result<CreditCardOnboardStatus> {
        // Variable keys come from the params' SerializedName names, so they must match the
        // variables the mutation declares.
        val body = GQLPostBody(query, DecoderUtils.secondsGson.toJson(params))
        return requestHandler.performRequest(body, CreditCardInitProductDecoder())
    }
}
