/*
 * Builds the current one-time code from the stored OTP value. It reads the value from the
 * repository, pairs it with the time in whole seconds and passes both to ZalrilioOTP. Any
 * exception yields null.
 */
package com.zalrilio.android.security.keychain.repository.otp.usecase

import com.zalrilio.android.core.util.ZalriLioCalendar
import com.zalrilio.android.security.keychain.repository.otp.OTPKeyChainRepository
import com.zalrilio.android.security.keychain.repository.otp.hash.ZalrilioOTP

class GetOtpUseCase(private val otpRepository: OTPKeyChainRepository) {

    suspend fun getOtp(): String? {
        return try {
            // Integer division drops the milliseconds, e.g. 5999 ms becomes 5 s.
            val currentTime = ZalriLioCalendar.getCalendar().timeInMillis / 1000
            otpRepository.getOtp()?.let { otp -> ZalrilioOTP(otp, currentTime).generateOtp() }
        } catch (ex: Exception) {
            null
        }
    }
}
