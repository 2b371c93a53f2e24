/*
 * Sends the USD document upload through the shared request handler's part request. The query text
 * and the JSON-encoded variables form the GraphQL post body, the query's Uri supplies the document
 * part, and the decoder turns the response into a String result.
 */
package com.zalrilio.android.documentation.usd.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.documentation.usd.service.argument.USDDocumentPostArgument
import com.zalrilio.android.documentation.usd.service.decoder.USDSetDocumentDecoder
import com.zalrilio.android.documentation.usd.service.query.USDSetDocumentQuery

class DocumentationUSDApi(private val requestHandler: RequestHandler) {

    suspend fun postDocument(
        query: USDSetDocumentQuery,
        variables: USDDocumentPostArgument
    ): Result<String> {
        // Variables are serialized with DecoderUtils.secondsGson, so the JSON keys follow the
        // argument's SerializedName annotations: code and attachment.
        return requestHandler.performPartRequest(
            postBody = GQLPostBody(
                query = query.buildQuery(),
                variables = DecoderUtils.secondsGson.toJson(variables)
            ),
            uri = query.documentUri,
            decoder = USDSetDocumentDecoder()
        )
    }
}
