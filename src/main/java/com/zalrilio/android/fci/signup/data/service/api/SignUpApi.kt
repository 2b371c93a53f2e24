/*
 * Builds GraphQL POST bodies for the terms query and the sign-up mutation and sends them through
 * RequestHandler, each with its own decoder for the reply. Variables are serialized to a JSON
 * string with plain Gson, so each map key must match the variable name declared in the query text.
 */
package com.zalrilio.android.fci.signup.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.fci.signup.data.service.decoder.MutualFundTermsDecoder
import com.zalrilio.android.fci.signup.data.service.query.signupMutation
import com.zalrilio.android.fci.signup.data.service.query.termsQuery

class SignUpApi(private val requestHandler: RequestHandler) {
    /**
     * The key "broker" matches termsQuery's $broker, and MutualFundTermsDecoder turns the reply
     * into the terms string.
     */
    suspend fun fetchTerms(brokerId: String) =
        requestHandler.performRequest(
            GQLPostBody(
                query = termsQuery,
                variables = DecoderUtils.plainGson.toJson(mapOf("broker" to brokerId)),
            ),
            decoder = MutualFundTermsDecoder(),
        )

    /**
     * The key "brokerId" matches signupMutation's $brokerId, and the reply goes to
     * NullModelDecoder instead of a typed decoder.
     */
    suspend fun signUp(brokerId: String) =
        requestHandler.performRequest(
            GQLPostBody(
                query = signupMutation,
                variables = DecoderUtils.plainGson.toJson(mapOf("brokerId" to brokerId)),
            ),
            decoder = NullModelDecoder(),
        )
}
