/*
 * Binds one fixed subgraph path to a RequestHandler, so each execute call forwards just the
 * GraphQL body and decoder along with that path.
 */
package com.zalrilio.android.core.data.request

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.Decoder

open class SubGraphRequestHandler(
    private val path: String,
    private val requestHandler: RequestHandler
) {
    suspend fun <T : Any> execute(postBody: GQLPostBody, decoder: Decoder<T>): Result<T> {
        return requestHandler.performSubgraphRequest(path, postBody, decoder)
    }
}
