/*
 * Fetches one page of credit card statements as a GraphQL POST. The cursor goes into a JSON
 * variables string, the shared query text is sent with it, and the request handler's Result
 * carries the decoded page DTO. The repository calls this with the key the paging source holds.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.data.api

import com.zalrilio.android.cards.creditcard.historicalsummaries.data.api.decoder.HistoricalStatementsDecoder
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.dto.HistoricalStatementsDto
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class HistoricalStatementsApi(
    private val requestHandler: RequestHandler,
    private val historicalStatementsDecoder: HistoricalStatementsDecoder,
) {

    suspend fun fetchStatements(
        cursor: String?,
    ): Result<HistoricalStatementsDto> {
        // The variables travel as a JSON string built by the same Gson instance that the decoder
        // uses.
        val body = GQLPostBody(
            query = query,
            variables = DecoderUtils.secondsGson.toJson(
                mapOf(
                    "cursor" to cursor
                )
            ),
        )
        // The decoder handed over here turns the response data into HistoricalStatementsDto.
        return requestHandler.performRequest(body, historicalStatementsDecoder)
    }
}
