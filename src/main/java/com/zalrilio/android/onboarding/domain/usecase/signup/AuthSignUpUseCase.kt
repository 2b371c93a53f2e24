/*
 * Exchanges a sign-up token for the user's sign-up data through the repository and maps the answer
 * into an AuthSignUpModel. On success it stores the returned session token in
 * SessionManager.refreshToken before building the model, so that side effect happens even though
 * callers only see the model. Errors pass through unchanged.
 */
package com.zalrilio.android.onboarding.domain.usecase.signup

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.data.service.dto.AuthSignUpDto
import com.zalrilio.android.onboarding.data.service.dto.SignUpDate
import com.zalrilio.android.onboarding.domain.model.signup.AuthSignUpModel
import java.util.Date
import org.joda.time.LocalDate

class AuthSignUpUseCase(private val repository: OnBoardingRepository) {
    /**
     * Joda's LocalDate takes year, month counted from 1 and day, so month 3 means March; toDate
     * gives the start of that day in the default time zone.
     */
    private fun toJavaDate(dateModel: SignUpDate): Date = LocalDate(dateModel.year, dateModel.month, dateModel.day).toDate()

    suspend fun authSignUp(token: String): Result<AuthSignUpModel> {
        return when (val result = repository.getUserByToken(token)) {
            is Result.Error -> result
            is Result.Success -> {
                // The success payload for this call is expected to be an AuthSignUpDto; any other
                // type throws ClassCastException here.
                val user: AuthSignUpDto = result.data as AuthSignUpDto
                SessionManager.refreshToken = user.sessionToken
                Result.Success(
                    AuthSignUpModel(
                        hasInvite = user.hasInvite,
                        signup = user.signup,
                        emailAddress = user.emailAddress,
                        phrase = user.phrase,
                        sessionToken = user.sessionToken,
                        otp = user.otp,
                        firstName = user.firstName,
                        lastName = user.lastName,
                        cuitCuil = user.cuitCuil,
                        sex = user.sex,
                        dateOfBirth = toJavaDate(user.dateOfBirth),
                    ),
                )
            }
        }
    }
}
