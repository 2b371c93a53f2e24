/*
 * Sends loan GraphQL requests. Each method serializes its params object to JSON with secondsGson
 * as the variables. It pairs those with a query string in a GQLPostBody and hands both to
 * RequestHandler. A decoder then picks the result out of the response data map.
 */
package com.zalrilio.loan.creation.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.creation.service.decoder.LoanCreationDecoder
import com.zalrilio.loan.creation.service.decoder.LoanTermsDecoder
import com.zalrilio.loan.creation.service.query.LoanCreationParams
import com.zalrilio.loan.creation.service.query.LoanTermsParams
import com.zalrilio.loan.creation.service.query.createLoanMutation
import com.zalrilio.loan.creation.service.query.simulateLoanQuery

/**
 * Holds no state beyond the injected handler, so calls are independent and may run in any order.
 */
class LoanCreationApi(private val requestHandler: RequestHandler) {

    /**
     * The LoanCreationParams field names become the mutation's variable names, so they must match
     * createLoanMutation. LoanCreationDecoder reads the createLoan entry into a Loan.
     */
    suspend fun createLoan(inputLoanCreationObject: LoanCreationParams): Result<Loan> {
        val body = GQLPostBody(
            createLoanMutation,
            DecoderUtils.secondsGson.toJson(inputLoanCreationObject)
        )
        return requestHandler.performRequest(body, LoanCreationDecoder())
    }

    /**
     * Returns the simulateLoanTOS value as plain text through LoanTermsDecoder, not as a
     * structured object.
     */
    suspend fun simulateLoanTerms(loanTermsParams: LoanTermsParams): Result<String> {
        val body = GQLPostBody(
            simulateLoanQuery,
            DecoderUtils.secondsGson.toJson(loanTermsParams)
        )
        return requestHandler.performRequest(body, LoanTermsDecoder())
    }
}
