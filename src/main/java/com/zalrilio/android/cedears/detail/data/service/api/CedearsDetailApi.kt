/*
 * Fetches one stock holding by ticker from a GraphQL subgraph. The shared query text and a JSON
 * string of variables form the post body. The request handler sends it and decodes the response
 * with CedearsDetailDecoder into a Result.
 */
package com.zalrilio.android.cedears.detail.data.service.api

import com.zalrilio.android.cedears.common.data.dto.CedearsStockHoldingDto
import com.zalrilio.android.cedears.detail.data.service.decoder.CedearsDetailDecoder
import com.zalrilio.android.cedears.detail.data.service.query.query
import com.zalrilio.android.core.data.request.SubGraphRequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.data.Result

class CedearsDetailApi(
    private val requestHandler: SubGraphRequestHandler
) {
    suspend fun fetchStockHolding(ticker: String): Result<CedearsStockHoldingDto> {
        // The variables are serialized to a JSON string such as {"ticker":"ABC"}, which matches
        // the query's $ticker parameter.
        val body = GQLPostBody(
            query = query,
            variables = DecoderUtils.plainGson.toJson(
                mapOf(
                    "ticker" to ticker
                )
            )
        )
        return requestHandler.execute(body, CedearsDetailDecoder())
    }
}
