/*
 * Submits the held personal registration input through the older personal-info task. On success it
 * saves the OTP, records the returned user's email, clears onboarding state and returns the
 * tracking ID. The task's input and taskId must be set before it is invoked. An error result is
 * returned as it is and skips the saves and the flush.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.tyc

import com.zalrilio.android.onboarding.data.service.dto.OldPersonalInfoDto
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.repository.OnboardingStatusRepository
import com.zalrilio.android.onboarding.data.repository.PersonInputHolder
import com.zalrilio.android.onboarding.data.service.api.SetPersonalInfOldTask
import com.zalrilio.android.onboarding.domain.usecase.onboarding.FlushOnBoardingUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.SaveOtpUseCase

class OldSetPersonalInformationUseCase(
    private val personalInputHolder: PersonInputHolder,
    private val personalInfOldTask: SetPersonalInfOldTask,
    private val saveOtpUseCase: SaveOtpUseCase,
    private val flushOnBoardingUseCase: FlushOnBoardingUseCase,
    private val accountNotReadyRepository: OnboardingStatusRepository
) {

    suspend fun submitPersonalInformation(): Result<String> {
        personalInfOldTask.input = personalInputHolder.personRegisterInput
        personalInfOldTask.taskId = personalInputHolder.requestId
        return when (val result = personalInfOldTask.invoke(2500L)) {
            is Result.Error -> result
            is Result.Success -> {
                // The saved OTP comes from the input holder's authId, not from the task's
                // response.
                val authId = personalInputHolder.authId
                saveOtpUseCase.saveOtpOnly(authId)
                // The success data is cast to OldPersonalInfoDto, and its user may be null.
                val user = (result.data as OldPersonalInfoDto).user
                // A missing email is saved as an empty string rather than skipped.
                accountNotReadyRepository.saveEmail(user?.person?.emailAddress.orEmpty())
                flushOnBoardingUseCase()
                Result.Success(user?.trackingId.orEmpty())
            }
        }
    }

    companion object
}
