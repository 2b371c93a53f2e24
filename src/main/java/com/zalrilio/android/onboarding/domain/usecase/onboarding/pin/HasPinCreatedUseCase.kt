package com.zalrilio.android.onboarding.domain.usecase.onboarding.pin

import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository

/**
 * Use case for checking if a PIN has been created for the onboarding user.
 *
 * @property repository The repository for retrieving registration data
 */
class HasPinCreatedUseCase(private val repository: OnBoardingRepository) {

    /**
     * Checks if the user has created a PIN by retrieving registration data.
     */
    suspend fun hasPinCreated() = repository.loadRegistrationData()
}
