package com.zalrilio.android.onboarding.domain.usecase.onboarding.pin

import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository

/**
 * Use case for creating a user PIN during onboarding.
 *
 * @property repository The repository for submitting the PIN
 */
class CreateUserPinUseCase(private val repository: OnBoardingRepository) {

    /**
     * Creates a user PIN.
     *
     * @param pin The PIN code to create
     */
    suspend fun createUserPin(pin: String) = repository.submitPin(pin)
}
