/*
 * Builds a GraphQL POST body from the mutation text and the params serialized as JSON variables.
 * It then hands that body to the request handler, with a decoder that extracts the link.
 */
package com.zalrilio.android.pymespaymentslink.detail.domain.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymespaymentslink.detail.domain.service.decoder.PymesPaymentDetailDecoder
import com.zalrilio.android.pymespaymentslink.detail.domain.service.params.PymesPaymentDetailParams
import com.zalrilio.android.pymespaymentslink.detail.domain.service.query.getQuery

class PymesPaymentDetailApi(private val requestHandler: RequestHandler) {
    suspend fun fetchDetail(
        creationParams: PymesPaymentDetailParams
    ): Result<String> {
        // The params' serialized names become the variables the mutation declares, such as
        // paymentOptions and amount.
        val gqlPostBody = GQLPostBody(
            getQuery(),
            DecoderUtils.secondsGson.toJson(creationParams)
        )
        return requestHandler.performRequest(gqlPostBody, PymesPaymentDetailDecoder())
    }
}
