/*
 * Submits a map of sign-up arguments to the onboarding repository and returns its result without
 * further processing.
 */
package com.zalrilio.android.onboarding.domain.usecase.pre_register

import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository

class SetPreRegisterUseCase(
    private val repository: OnBoardingRepository,
) {
    suspend fun setPreRegister(arguments: Map<String, String>) = repository.submitSignUpArguments(arguments)
}
