package com.zalrilio.android.onboarding.domain.usecase.onboarding.phone

import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository

/**
 * Use case for submitting a phone number and requesting a verification code.
 *
 * @property repository The repository for making verification requests
 */
class SetPhoneNumberUseCase(private val repository: OnBoardingRepository) {

    /**
     * Submits a phone number and requests a verification code.
     *
     * @param phoneNumber The phone number to verify
     * @param verificationChannel The channel to send the verification code to, "SMS" by default
     */
    suspend fun setPhoneNumber(
        phoneNumber: String,
        verificationChannel: String = "SMS"
    ) = repository.requestVerificationCode(phoneNumber, verificationChannel)
}
