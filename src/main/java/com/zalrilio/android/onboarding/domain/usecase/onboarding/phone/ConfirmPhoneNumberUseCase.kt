package com.zalrilio.android.onboarding.domain.usecase.onboarding.phone

import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository

/**
 * Use case for confirming a phone number with a verification code.
 *
 * @property onBoardingRepository The repository for making verification requests
 */
class ConfirmPhoneNumberUseCase(private val onBoardingRepository: OnBoardingRepository) {

    /**
     * Confirms a phone number with a verification code.
     *
     * @param code The verification code sent to the user's phone
     */
    suspend fun confirmPhoneNumber(code: String) = onBoardingRepository.verifyCode(code)
}
