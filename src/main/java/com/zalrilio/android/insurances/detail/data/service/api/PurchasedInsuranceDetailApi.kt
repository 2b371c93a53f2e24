/*
 * Sends the two GraphQL requests through the shared RequestHandler. Each query text is paired with
 * the decoder that turns its response data into DTOs.
 */
package com.zalrilio.android.insurances.detail.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.insurances.detail.data.service.decoder.PurchasedInsuranceDetailDecoder
import com.zalrilio.android.insurances.detail.data.service.decoder.PurchasedInsuranceTypeDecoder
import com.zalrilio.android.insurances.detail.data.service.query.detailQuery
import com.zalrilio.android.insurances.detail.data.service.query.listQuery

class PurchasedInsuranceDetailApi(
    private val requestHandler: RequestHandler
) {

    /**
     * The id is serialised as a JSON variables object such as {"id":"abc"}, which fills the
     * query's $id argument.
     */
    suspend fun fetchDetail(id: String) = requestHandler.performRequest(
        body = GQLPostBody(detailQuery, DecoderUtils.plainGson.toJson(mapOf("id" to id))),
        decoder = PurchasedInsuranceDetailDecoder()
    )

    /**
     * The list query declares no variables, so only the query text is sent.
     */
    suspend fun fetchTypes() = requestHandler.performRequest(
        body = GQLPostBody(listQuery),
        decoder = PurchasedInsuranceTypeDecoder()
    )
}
