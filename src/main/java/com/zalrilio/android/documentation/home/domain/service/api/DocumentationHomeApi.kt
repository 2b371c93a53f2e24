/*
 * Sends the home GraphQL query as a POST body through the shared request handler, and has the
 * response decoded into the user's document list.
 */
package com.zalrilio.android.documentation.home.domain.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.documentation.home.domain.service.decoder.DocumentationHomeDecoder
import com.zalrilio.android.documentation.home.domain.service.query.query

class DocumentationHomeApi (private val requestHandler: RequestHandler)
{
    suspend fun fetchUserDocuments() = requestHandler.performRequest(
        GQLPostBody(query),
        DocumentationHomeDecoder()
    )
}
