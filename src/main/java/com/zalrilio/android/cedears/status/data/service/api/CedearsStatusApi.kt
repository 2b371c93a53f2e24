/*
 * Sends the stocks_status GraphQL query through the sub-graph handler and decodes the reply into
 * the response DTO.
 */
package com.zalrilio.android.cedears.status.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.cedears.status.data.dto.CedearsStatusResponseDto
import com.zalrilio.android.cedears.status.data.service.decoder.CedearsStatusDecoder
import com.zalrilio.android.cedears.status.data.service.query.query
import com.zalrilio.android.core.data.request.SubGraphRequestHandler
import com.zalrilio.android.core.models.GQLPostBody

class CedearsStatusApi(private val requestHandler: SubGraphRequestHandler) {
    suspend fun fetchStatus(): Result<CedearsStatusResponseDto> {
        // The query text is one fixed constant, so every call asks for the same fields.
        val body = GQLPostBody(query)
        return requestHandler.execute(body, CedearsStatusDecoder())
    }
}
