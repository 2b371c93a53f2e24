/*
 * Passes through, unchanged, the repository's answer on whether an OTP value is stored.
 */
package com.zalrilio.android.security.keychain.repository.otp.usecase

import com.zalrilio.android.security.keychain.repository.otp.OTPKeyChainRepository

class HasStoredOtpUseCase(private val otpRepository: OTPKeyChainRepository) {

    suspend fun hasStoredOtp() = otpRepository.hasOtp()
}
