/*
 * Sends the two GraphQL requests of the interest-rate flow through the shared request handler,
 * each with its own query and a new decoder: one asks for the program id, the other asks for a
 * given program's rates.
 */
package com.zalrilio.android.cards.creditcard.interestrates.data

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class ProgramInterestRatesApi constructor(
    private val requestHandler: RequestHandler
) {

    suspend fun fetchProgramId() =
        requestHandler.performRequest(
            body = GQLPostBody(
                query = getAccountQuery()
            ),
            decoder = ProgramIdDecoder()
        )

    /**
     * The id goes in as JSON variables, so programId 42 is sent as {"programId":42}, which fills
     * the $programId the query declares.
     */
    suspend fun fetchInterestRates(programId: Int) =
        requestHandler.performRequest(
            body = GQLPostBody(
                query = getInterestRatesQuery(),
                variables = DecoderUtils.plainGson.toJson(
                    mapOf("programId" to programId)
                )
            ),
            decoder = ProgramInterestRatesDecoder()
        )
}
