/*
 * Treats the user as paired when a hardcoded user id exists, and otherwise when an OTP is stored.
 */
package com.zalrilio.android.security.session.domain

import com.zalrilio.android.security.keychain.repository.otp.usecase.HasStoredOtpUseCase

class IsUserPairedUseCase(
    private val hasHardcodedUserId: HasHardcodedUserIdUseCase,
    private val hasStoredOtp: HasStoredOtpUseCase,
) {

    suspend fun isUserPaired(): Boolean {
        // When this is true, the stored OTP is never checked.
        if (hasHardcodedUserId.hasHardcodedUserId()) {
            return true
        }
        return hasStoredOtp.hasStoredOtp()
    }
}
