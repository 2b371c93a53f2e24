/*
 * Sends the two evaluation GraphQL operations through the shared RequestHandler, each wrapped in a
 * GQLPostBody and paired with its own decoder.
 */
package com.zalrilio.loan.evaluation.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.loan.evaluation.service.decoder.LoanUserEvaluationDecoder
import com.zalrilio.loan.evaluation.service.decoder.LoanUserRefreshEvaluationDecoder
import com.zalrilio.loan.evaluation.service.query.refreshUserEvaluationMutation
import com.zalrilio.loan.evaluation.service.query.shouldRefreshUsersEvaluationQuery

class LoanUserEvaluationApi(
    private val requestHandler: RequestHandler
) {

    /**
     * Reads the evaluation status, and the repository passes this result on unchanged.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchUserEvaluation() =
        requestHandler.performRequest(body = GQLPostBody(shouldRefreshUsersEvaluationQuery), decoder = LoanUserEvaluationDecoder())

    /**
     * Triggers a refresh, and the repository matches its Result, polling again on anything but
     * Success.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchRefreshEvaluation() =
        requestHandler.performRequest(body = GQLPostBody(refreshUserEvaluationMutation), decoder = LoanUserRefreshEvaluationDecoder())
}
