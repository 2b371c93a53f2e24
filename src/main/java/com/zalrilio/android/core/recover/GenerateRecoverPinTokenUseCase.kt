/*
 * Turns an email and OTP into a recover PIN token string, wrapped in Result.
 */
package com.zalrilio.android.core.recover

import com.zalrilio.android.core.data.Result

interface GenerateRecoverPinTokenUseCase {
    suspend fun generateRecoverPinToken(email: String, otp: String): Result<String>
}
