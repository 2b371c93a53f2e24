/*
 * Checks a PIN against the server through the security login repository, using the stored email
 * and OTP token as credentials. The email read runs concurrently with the token read. A missing
 * email or token fails the check before any PIN request, and company logins also send the company
 * id.
 */
package com.zalrilio.android.security.pin.usecase

import com.zalrilio.android.core.companies.GetCompanyIdUseCase
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.security.pin.data.SecurityLoginRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class IsAValidPinUseCase(
    private val getOtpUseCase: GetOtpUseCase,
    private val getEmailUseCase: GetEmailUseCase,
    private val loginRepository: SecurityLoginRepository,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val getCompanyIdUseCase: GetCompanyIdUseCase
) {
    suspend fun isAValidPin(pinInput: String): Boolean {
        // supervisorScope stops a failed email read from cancelling the caller's scope, but await
        // still rethrows that failure.
        return supervisorScope {
            val emailDeferred = async { getEmailUseCase.getEmail() }
            val token = getOtpUseCase.getOtp()
            val email = emailDeferred.await()

            if (email == null || token == null) return@supervisorScope false

            if (!isLoginCompanyUseCase()) {
                val result = loginRepository.checkPin(
                    email = email,
                    pin = pinInput,
                    code = token
                )
                // The PIN counts as valid only when data is non-null; other result fields are
                // ignored.
                result.data != null
            } else {
                val result = loginRepository.checkPin(
                    email = email,
                    pin = pinInput,
                    code = token,
                    userId = getCompanyIdUseCase()
                )
                result.data != null
            }
        }
    }
}
