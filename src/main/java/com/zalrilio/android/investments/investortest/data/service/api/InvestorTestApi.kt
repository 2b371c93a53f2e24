/*
 * Turns each investor-test call into one GraphQL POST through the shared RequestHandler, pairing a
 * query string with the decoder that reads its response. Variables are serialized by plainGson
 * into a JSON string whose keys must match the variable names declared in the query text; the quiz
 * fetch sends no variables.
 */
package com.zalrilio.android.investments.investortest.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.investments.investortest.data.dto.InvestmentAnswerInput
import com.zalrilio.android.investments.investortest.data.dto.InvestmentUserProfileType
import com.zalrilio.android.investments.investortest.data.service.decorer.GetInvestorQuizDecoder
import com.zalrilio.android.investments.investortest.data.service.decorer.GetInvestorWordingDecoder
import com.zalrilio.android.investments.investortest.data.service.decorer.GetUserProfileTypeDecoder
import com.zalrilio.android.investments.investortest.data.service.query.getAnswerQuizMutation
import com.zalrilio.android.investments.investortest.data.service.query.getInvestorWordingQuery
import com.zalrilio.android.investments.investortest.data.service.query.getQuizQuery

class InvestorTestApi(private val requestHandler: RequestHandler) {
    companion object {}

    /**
     * The profile type goes out under the key investorProfile, and the decoder reads
     * investments.investorProfile back as a title-and-description wording object.
     */
    suspend fun fetchInvestorWording(profileType: InvestmentUserProfileType) = requestHandler.performRequest(
        body = GQLPostBody(
            query = getInvestorWordingQuery(),
            variables = DecoderUtils.plainGson.toJson(
                mapOf("investorProfile" to profileType)
            )
        ),
        decoder = GetInvestorWordingDecoder(),
    )


    suspend fun fetchInvestorQuiz() = requestHandler.performRequest(
        body = GQLPostBody(
            query = getQuizQuery(),
        ),
        decoder = GetInvestorQuizDecoder(),
    )


    /**
     * The whole answers list is serialized under the key answers, and the value at
     * investments.answerInvestorQuiz is decoded as the resulting profile type.
     */
    suspend fun answerInvestorQuiz(answers: List<InvestmentAnswerInput>) = requestHandler.performRequest(
        body = GQLPostBody(
            query = getAnswerQuizMutation(),
            variables = DecoderUtils.plainGson.toJson(
                mapOf("answers" to answers)
            )
        ),
        decoder = GetUserProfileTypeDecoder()
    )
}
