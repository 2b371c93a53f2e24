/*
 * Completes onboarding through the repository and, only when that succeeds, stores the user's OTP
 * and email, clears onboarding state and returns the user's tracking ID. An error from the
 * finishing call is returned as it is, and none of the later steps run.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.tyc

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.repository.OnboardingStatusRepository
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.domain.usecase.onboarding.FlushOnBoardingUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.SaveOtpUseCase

class FinishOnBoardingUseCase(
    private val repository: OnBoardingRepository,
    private val saveOtpUseCase: SaveOtpUseCase,
    private val flushOnBoardingUseCase: FlushOnBoardingUseCase,
    private val accountNotReadyRepository: OnboardingStatusRepository
) {
    /**
     * Each save runs only when its value is non-null, and a null user skips both.
     */
    private suspend fun tryToSaveOtp(user: OnBoardingUser?) {
        user?.otp?.let { saveOtpUseCase.saveOtpOnly(it) }
        user?.person?.emailAddress?.let { accountNotReadyRepository.saveEmail(it) }
    }

    suspend fun finishOnBoarding(): Result<String> {
        return when (val result = repository.finishOnBoarding()) {
            is Result.Error -> result
            is Result.Success -> {
                // The data is cast to a nullable OnBoardingUser, so missing data gives a null user
                // here rather than an error.
                val user = repository.getUser(false).data as OnBoardingUser?
                tryToSaveOtp(user)
                // This runs after the user has been read and saved, so clearing onboarding state
                // cannot affect those values.
                flushOnBoardingUseCase()
                // A null user or tracking ID still gives a success, carrying an empty string.
                Result.Success(user?.trackingId.orEmpty())
            }
        }
    }
}
