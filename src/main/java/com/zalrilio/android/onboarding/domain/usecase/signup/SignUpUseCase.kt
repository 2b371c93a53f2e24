/*
 * Submits an email through the repository and reduces the answer to a SignUpModel holding only the
 * invite and sign-up flags; errors are returned unchanged.
 */
package com.zalrilio.android.onboarding.domain.usecase.signup

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.data.service.dto.SignUpDto
import com.zalrilio.android.onboarding.domain.model.signup.SignUpModel

class SignUpUseCase(private val repository: OnBoardingRepository) {
    suspend fun signUp(email: String): Result<SignUpModel> =
        when (val result = repository.submitEmail(email)) {
            is Result.Error -> result
            is Result.Success -> {
                // A success payload of any type other than SignUpDto throws ClassCastException
                // here.
                val signUpDto: SignUpDto = result.data as SignUpDto
                Result.Success(SignUpModel(signUpDto.hasInvite, signUpDto.signup))
            }
        }
}
