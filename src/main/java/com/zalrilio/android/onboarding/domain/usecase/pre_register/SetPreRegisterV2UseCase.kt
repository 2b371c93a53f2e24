/*
 * Submits a typed PreRegisterArgument to the repository's submitPreRegister call, whereas
 * SetPreRegisterUseCase sends a string map to submitSignUpArguments.
 */
package com.zalrilio.android.onboarding.domain.usecase.pre_register

import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.data.service.argument.PreRegisterArgument

class SetPreRegisterV2UseCase(
    private val repository: OnBoardingRepository,
) {
    suspend fun setPreRegister(arguments: PreRegisterArgument) = repository.submitPreRegister(arguments)
}
