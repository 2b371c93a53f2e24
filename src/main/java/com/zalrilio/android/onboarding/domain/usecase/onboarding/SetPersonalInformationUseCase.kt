/*
 * Converts an AuthSignUpModel into the personal-information argument, submits it through the
 * repository and returns whatever the repository returns.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding

import com.zalrilio.android.core.util.extensions.formatDate
import com.zalrilio.android.core.util.extensions.trimEnvelope
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.data.service.argument.PersonalInformationArgument
import com.zalrilio.android.onboarding.domain.model.signup.AuthSignUpModel

class SetPersonalInformationUseCase(private val repository: OnBoardingRepository) {
    /**
     * Both taxId and documentNumber come from cuitCuil, the latter after trimEnvelope, and sex
     * fills both sex and pronoun; only dateOfBirth is reformatted, through formatDate.
     */
    private fun AuthSignUpModel.toPersonalInformationArgument(): PersonalInformationArgument {
        return PersonalInformationArgument(
            firstName = this.firstName,
            lastName = this.lastName,
            taxId = this.cuitCuil,
            documentNumber = this.cuitCuil.trimEnvelope(),
            sex = this.sex,
            pronoun = this.sex,
            dateOfBirth = this.dateOfBirth.formatDate()
        )
    }

    suspend operator fun invoke(signupModel: AuthSignUpModel) =
        repository.submitPersonalInformation(signupModel.toPersonalInformationArgument())
}
