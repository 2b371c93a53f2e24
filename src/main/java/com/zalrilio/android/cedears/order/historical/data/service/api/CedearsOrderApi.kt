/*
 * Sends the order history GraphQL query. The input object is serialized with the plain Gson
 * instance and sent in the post body next to the query text. The shared sub-graph request handler
 * then runs the request and decodes the response.
 */
package com.zalrilio.android.cedears.order.historical.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.cedears.order.historical.data.dto.CedearsOrderInput
import com.zalrilio.android.cedears.order.historical.data.dto.CedearsStocksOrderDto
import com.zalrilio.android.cedears.order.historical.data.service.decoder.CedearsOrderDecoder
import com.zalrilio.android.cedears.order.historical.data.service.query.query
import com.zalrilio.android.core.data.request.SubGraphRequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CedearsOrderApi(private val requestHandler: SubGraphRequestHandler) {
    suspend fun postOrdersQuery(query: CedearsOrderInput): Result<CedearsStocksOrderDto> {
        val body: GQLPostBody = GQLPostBody(query(), DecoderUtils.plainGson.toJson(query))
        // A new decoder is built on each call; it pulls the stocks_orders object out of the
        // response data map.
        return requestHandler.execute(postBody = body, decoder = CedearsOrderDecoder())
    }
}
