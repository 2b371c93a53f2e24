/*
 * Builds the GraphQL cancellation request for one loan id and hands it to RequestHandler, which
 * returns a Result<Loan> parsed by LoanCancelDecoder.
 */
package com.zalrilio.loan.cancellation.service

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.commons.dto.loan.Loan

class LoanCancelApi(
    private val requestHandler: RequestHandler
) {
    suspend fun cancelLoan(loanId: String): Result<Loan> {
        val postBody = GQLPostBody(
            query = query,
            variables = DecoderUtils.plainGson.toJson(
                mapOf("id" to loanId)
            )
        )

        // A fresh decoder per call reads the cancelLoan field of the response data.
        return requestHandler.performRequest(
            postBody,
            LoanCancelDecoder()
        )
    }
}
