/*
 * Builds a GraphQL POST body from the shared query text and a fund id, then lets RequestHandler
 * send it and turn the response into a FundDetail through a fresh MutualFundDecoder.
 */
package com.zalrilio.android.fci.funddetail.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.zalrilio.android.fci.funddetail.data.service.decoder.MutualFundDecoder
import com.zalrilio.android.fci.funddetail.data.service.query.query
import com.zalrilio.android.core.data.Result

class MutualFundApi(private val requestHandler: RequestHandler) {

    suspend fun fetchFundDetail(fundId: String): Result<FundDetail> {
        // The variables are serialized as the JSON object {"id": fundId}, matching the $id
        // argument that the query declares.
        val postBody = GQLPostBody(query, DecoderUtils.plainGson.toJson(mapOf("id" to fundId)))
        return requestHandler.performRequest(postBody, MutualFundDecoder())
    }
}
