/*
 * Turns a user's investor-test answers into a profile model in two repository steps. The answers
 * are submitted first, and the profile type that comes back is used to fetch its wording. On
 * success, a tracking event is sent with the wording's title, and the mapper combines the wording
 * and the profile type into the result. An Error from either step is returned unchanged and stops
 * the chain, so no event is sent and no mapping happens.
 */
package com.zalrilio.android.investments.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.fci.tracking.FciEvent
import com.zalrilio.android.fci.tracking.FciSender
import com.zalrilio.android.investments.investortest.data.dto.InvestmentAnswerInput
import com.zalrilio.android.investments.investortest.data.dto.InvestmentUserProfileType
import com.zalrilio.android.investments.investortest.data.dto.InvestmentUserProfileTypeWording
import com.zalrilio.android.investments.investortest.data.repository.InvestorTestRepository
import com.zalrilio.android.investments.investortest.mapper.ProfileTypeMapper
import com.zalrilio.android.investments.investortest.model.ProfileTypeModel

class GetWordingUseCase(
    private val investorTestRepository: InvestorTestRepository,
    private val profileTypeMapper: ProfileTypeMapper,
    private val fciSender: FciSender
) {

    /**
     * This runs only after submitAnswers has succeeded. The tracking event is sent before the
     * mapper runs, so it fires even though mapping has not happened yet.
     */
    private suspend fun fetchWording(userProfileType: InvestmentUserProfileType): Result<ProfileTypeModel> {

        when (val wordingResult = investorTestRepository.getInvestorWording(userProfileType)) {
            is Result.Success -> {
                fciSender.send(FciEvent.TrackInvestorTestEnded(wordingResult.data.title))
                return Result.Success(
                    profileTypeMapper.toProfileTypeModel(
                        investmentUserProfileTypeWording = wordingResult.data,
                        mutualFundUserProfileType = userProfileType
                    )
                )
            }
            is Result.Error -> return wordingResult
        }
    }

    /**
     * This is the only public entry point, and fetchWording runs only when submitAnswers returns
     * Success.
     */
    suspend fun getWordingForAnswers(answers: List<InvestmentAnswerInput>): Result<ProfileTypeModel> {
        return when (val result = investorTestRepository.submitAnswers(
            answers = answers
        )) {
            is Result.Success -> fetchWording(userProfileType = result.data)
            is Result.Error -> result
        }
    }

    companion object {
        @JvmField
        val requiredFlags = FciSender.MAX_BATCH_SIZE or
                RequestHandler.requestLimit
    }

}
