package com.zalrilio.android.core.recover

interface GenerateRecoverPinTokenUseCase {

    /**
     * The result is untyped and nullable; callers must check its type.
     */
    suspend fun generateRecoverPinToken(email: String, otp: String): Any?
}
