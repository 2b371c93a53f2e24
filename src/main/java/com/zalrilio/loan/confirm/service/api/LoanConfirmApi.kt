/*
 * Sends the confirm and cancel GraphQL mutations through RequestHandler, each with a JSON-encoded
 * variables map and its own decoder; confirm yields the amount decoded as a Long, cancel yields a
 * NullModel.
 */
package com.zalrilio.loan.confirm.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.confirm.service.decoder.LoanPendingCancelDecoder
import com.zalrilio.loan.confirm.service.decoder.LoanPendingConfirmDecoder
import com.zalrilio.loan.confirm.service.query.getCancelQuery
import com.zalrilio.loan.confirm.service.query.getConfirmQuery

class LoanConfirmApi(private val requestHandler: RequestHandler) {
    /**
     * The variables become a JSON string, for example {"loanId":"abc"}, whose key matches the
     * $loanId variable of the confirm mutation.
     */
    suspend fun confirmLoan(loanId: String) =
        requestHandler.performRequest(
            GQLPostBody(
                query = getConfirmQuery(),
                variables = DecoderUtils.plainGson.toJson(mapOf("loanId" to loanId))
            ),
            LoanPendingConfirmDecoder()
        )

    /**
     * The key here is id, not loanId, because the cancel mutation declares $id; the map key must
     * equal the query's variable name.
     */
    suspend fun cancelLoan(loanId: String) =
        requestHandler.performRequest(
            GQLPostBody(
                query = getCancelQuery(),
                variables = DecoderUtils.plainGson.toJson(mapOf("id" to loanId))
            ),
            LoanPendingCancelDecoder()
        )
}
