package com.zalrilio.android.cedears.home.data.service.api

import com.zalrilio.android.cedears.home.data.dto.CedearsHomeDto
import com.zalrilio.android.cedears.home.data.service.decoder.CedearsHomeDecoder
import com.zalrilio.android.cedears.home.data.service.query.queryText
import com.zalrilio.android.core.data.request.SubGraphRequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.data.Result

/**
 * API class for the CEDEARs Home data layer.
 *
 * Requests the CEDEARs Home data using a GraphQL query.
 *
 * @property requestHandler Handler that executes the request.
 */
class CedearsHomeApi(private val requestHandler: SubGraphRequestHandler) {
    
    /**
     * A new decoder is built on each call. Errors from the request handler reach the caller
     * unchanged, since this method catches nothing.
     */
    suspend fun fetchHome(): Result<CedearsHomeDto> {
        // Prepare request body
        val body = GQLPostBody(query = queryText)

        // Create response decoder
        val decoder = CedearsHomeDecoder()

        // Perform request
        return requestHandler.execute(body, decoder)
    }
}
