/*
 * Fetches one loan by id through the injected request handler, sending the shared loan query with
 * its id variable and decoding the reply with LoanDetailDecoder.
 */
package com.zalrilio.loan.detail.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.detail.service.decoder.LoanDetailDecoder
import com.zalrilio.loan.detail.service.query.query

class LoanDetailApi(private val requestHandler: RequestHandler) {

    /**
     * Variables are serialized to JSON such as {"id":"42"}, which fills the query's id variable.
     */
    suspend fun fetchLoanDetail(loanId: String) = requestHandler.performRequest(
        GQLPostBody(query, DecoderUtils.secondsGson.toJson(mapOf("id" to loanId))),
        LoanDetailDecoder(),
    )
}
