/*
 * Sends the insurance purchase request: both arguments are serialized into a JSON variables
 * string, paired with the GraphQL mutation text, and passed to the request handler, which uses
 * BuyInsuranceDecoder to decode the response.
 */
package com.zalrilio.android.insurances.congrats.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.insurances.congrats.data.dto.BuyInsuranceDto
import com.zalrilio.android.insurances.congrats.data.service.decoder.BuyInsuranceDecoder
import com.zalrilio.android.insurances.congrats.data.service.query.query

class BuyInsuranceApi constructor(private val requestHandler: RequestHandler) {
    suspend fun buyInsurance(insuranceId: String, termsVersion: String): Result<BuyInsuranceDto> {
        // These keys must match the mutation's $insuranceId and $termsVersion variable names, or
        // the server receives unbound variables.
        val variables = DecoderUtils.plainGson.toJson(mapOf("insuranceId" to insuranceId, "termsVersion" to termsVersion))
        val post = GQLPostBody(query, variables)
        return requestHandler.performRequest(post, BuyInsuranceDecoder())
    }
}
