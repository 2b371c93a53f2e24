package com.zalrilio.android.investments.investortest.data.repository

import com.zalrilio.android.investments.investortest.data.dto.InvestmentAnswerInput
import com.zalrilio.android.investments.investortest.data.dto.InvestmentUserProfileType
import com.zalrilio.android.investments.investortest.data.service.api.InvestorTestApi

/**
 * Each method forwards straight to InvestorTestApi with no caching or mapping of its own.
 * submitAnswers returns the profile type that the server derives from the answers.
 */
class InvestorTestRepository(private val investorTestApi: InvestorTestApi) {

    /**
     * Retrieves the wording for an investor's profile type.
     *
     * @return The title and description for the given profile type.
     *
     * @see InvestmentUserProfileTypeWording
     */
    suspend fun getInvestorWording(profileType: InvestmentUserProfileType) =
        investorTestApi.fetchInvestorWording(profileType)

    /**
     * Retrieves the quiz questions.
     *
     * @return A list containing all the quiz questions.
     *
     * @see Question
     */
    suspend fun getInvestorQuiz() = investorTestApi.fetchInvestorQuiz()

    /**
     * Answer the quiz questions by a list of answer inputs.
     *
     * @see InvestmentAnswerInput
     * @see InvestmentUserProfileType
     */
    suspend fun submitAnswers(answers: List<InvestmentAnswerInput>) =
        investorTestApi.answerInvestorQuiz(answers)
}
