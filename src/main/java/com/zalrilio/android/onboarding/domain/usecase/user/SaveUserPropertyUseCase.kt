/*
 * Writes onboarding user data into LocalUserSource: a user mapped from an AuthSignUpModel, a given
 * OnBoardingUser, an invite token, or just the PIN flag. Each path hands an OnBoardingUser to
 * updateUser, except the invite token, which goes to saveInviteToken.
 */
package com.zalrilio.android.onboarding.domain.usecase.user

import com.zalrilio.android.core.util.extensions.formatDateSlashes
import com.zalrilio.android.core.util.extensions.trimEnvelope
import com.zalrilio.android.onboarding.data.source.LocalUserSource
import com.zalrilio.android.onboarding.domain.model.signup.AuthSignUpModel
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser

class SaveUserPropertyUseCase(private val localSource: LocalUserSource) {

    /**
     * The same cuitCuil feeds taxId as given and documentNumber after trimEnvelope, and the birth
     * date becomes a slash-formatted string.
     */
    private fun toOnBoardingUser(signUpModel: AuthSignUpModel) = OnBoardingUser(
        firstName = signUpModel.firstName,
        lastName = signUpModel.lastName,
        emailAddress = signUpModel.emailAddress,
        documentNumber = signUpModel.cuitCuil.trimEnvelope(),
        taxId = signUpModel.cuitCuil,
        sex = signUpModel.sex,
        dateOfBirth = signUpModel.dateOfBirth.formatDateSlashes(),
        phrase = signUpModel.phrase,
        // The bank's sign-up answer carries the birth date it accepted at pre-register.
        hasRemotedBirthDate = true,
        otp = signUpModel.otp,
    )

    suspend fun saveSignUp(signUpModel: AuthSignUpModel) {
        val mappedUser = toOnBoardingUser(signUpModel)
        localSource.updateUser(mappedUser)
    }

    suspend fun saveUser(user: OnBoardingUser) = localSource.updateUser(user)
    /**
     * A null token is ignored, leaving any stored token untouched.
     */
    suspend fun saveInviteToken(inviteToken: String?) { inviteToken?.let { localSource.saveInviteToken(it) } }
    suspend fun saveHasPin(hasPin: Boolean) {
        // Only hasPin is set; every other field keeps OnBoardingUser's defaults.
        val user = OnBoardingUser(hasPin = hasPin)
        localSource.updateUser(user)
    }
}
