/*
 * Stores a new OTP value in the OTP keychain repository. One call also saves the user's email
 * address in the email keychain repository, and the other call skips the email.
 */
package com.zalrilio.android.security.keychain.repository.otp.usecase

import com.zalrilio.android.security.keychain.repository.email.EmailKeyChainRepository
import com.zalrilio.android.security.keychain.repository.otp.OTPKeyChainRepository

class SaveOtpUseCase(
    private val otpRepository: OTPKeyChainRepository,
    private val emailKeyChainRepository: EmailKeyChainRepository
) {

    suspend fun saveOtp(newOtp: String, userEmailAddress: String) {
        otpRepository.setOtp(newOtp)
        // This runs only after setOtp returns, so if setOtp throws, the email is not saved.
        emailKeyChainRepository.saveEmail(userEmailAddress)
    }

    suspend fun saveOtpOnly(newOtp: String) {
        otpRepository.setOtp(newOtp)
    }
}
