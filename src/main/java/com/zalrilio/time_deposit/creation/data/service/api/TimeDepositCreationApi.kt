/*
 * Fetches deposit options by building a GraphQL POST body from the shared query text and sending
 * it through the request handler. The handler uses the options decoder to turn the response data
 * into DTOs.
 */
package com.zalrilio.time_deposit.creation.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.time_deposit.creation.data.dto.TimeDepositOptionDto
import com.zalrilio.time_deposit.creation.data.service.decoder.TimeDepositOptionsDecoder
import com.zalrilio.time_deposit.creation.data.service.query.getQuery

class TimeDepositCreationApi(
    private val requestHandler: RequestHandler
) {
    suspend fun fetchOptions(): Result<List<TimeDepositOptionDto>> {
        val body = GQLPostBody(query = getQuery())
        return requestHandler.performRequest(
            body,
            decoder = TimeDepositOptionsDecoder()
        )
    }
}
