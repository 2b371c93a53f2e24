/*
 * Confirms the user's email with the server and treats the account as ready when that succeeds or
 * fails with certain credential errors. The confirmation uses the session refresh token when one
 * exists and the stored OTP otherwise. onAccountReady then moves the email from the status
 * repository into keychain storage.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.waiting

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.repository.OnboardingStatusRepository
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.security.keychain.repository.email.usecase.SaveEmailUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase

class IsAccountReadyUseCase(
    private val statusRepository: OnboardingStatusRepository,
    private val repository: OnBoardingRepository,
    private val saveEmailUseCase: SaveEmailUseCase,
    private val getOtpUseCase: GetOtpUseCase,
) {

    suspend fun waitUntilReady(userEmail: String?): Result<*> {
        // A null argument falls back to the email saved in the status repository, or to an empty
        // string if none is saved.
        val email = userEmail ?: statusRepository.getEmail().orEmpty()

        val refreshToken = SessionManager.refreshToken
        val otp = getOtpUseCase.getOtp()
        val result =
            if (refreshToken == null) {
                // With neither a refresh token nor a stored OTP, no call is made, so result stays
                // null.
                otp?.let { repository.confirmEmailWithOtp(email, "111111", it) }
            } else {
                repository.confirmEmailWithToken(email, "111111", refreshToken)
            }
        return when (result) {
            is Result.Success -> onAccountReady(email)
            is Result.Error -> handleErrors(result.errors, email)
            // The null case from the missing OTP becomes an error with no server errors attached.
            null -> Result.Error(emptyList())
        }
    }

    private suspend fun handleErrors(
        errors: List<ServerError>,
        userEmail: String,
    ): Result<*> {
        // These codes are handled like a success, so the email is still cleaned, saved and
        // returned.
        if (errors.containsAnyCode(
                ServerErrorCode.InvalidPIN,
                ServerErrorCode.InvalidCredentials,
                ServerErrorCode.InvalidEmailAddress,
            )
        ) {
            return onAccountReady(userEmail)
        } else {
            return Result.Error(errors)
        }
    }

    private suspend fun onAccountReady(userEmail: String): Result<String> {
        statusRepository.cleanEmail()
        saveEmailUseCase.saveEmail(userEmail)
        return Result.Success(userEmail)
    }

    companion object
}
