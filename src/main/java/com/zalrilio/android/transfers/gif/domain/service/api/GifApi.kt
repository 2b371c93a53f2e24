/*
 * Builds the GIF list request by wrapping the GraphQL query in a post body and pairing it with the
 * list decoder; the request handler then returns the decoded list inside a Result.
 */
package com.zalrilio.android.transfers.gif.domain.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.transfers.gif.domain.service.decoder.GifsListDecoder
import com.zalrilio.android.transfers.gif.domain.service.query.QUERY
import com.zalrilio.android.transfers.gif.model.TransactionGif

class GifApi(private val requestHandler: RequestHandler) {

    /**
     * A new decoder instance is created on every call, and the query text is sent as is.
     */
    suspend fun fetchGifs(): Result<List<TransactionGif>> {
        return requestHandler.performRequest(
            GQLPostBody(
            query = QUERY),
        decoder = GifsListDecoder()
        )
    }
}
