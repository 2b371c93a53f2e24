/*
 * Fetches the terminal cost as an Int by posting the fixed getQuery text as a GraphQL body and
 * decoding the reply with GetPosCostDecoder.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.service.posCost

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.pymes_onboarding.posFtu.service.posCost.decoder.GetPosCostDecoder

class PosCostApi(private val requestHandler: RequestHandler) {

    suspend fun fetchPosCost(): Result<Int> {
        val body = GQLPostBody(getQuery())
        return requestHandler.performRequest(body, GetPosCostDecoder())
    }
}
