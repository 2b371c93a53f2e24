package com.zalrilio.android.security.pin.data

interface SecurityLoginRepository {
    /**
     * userId defaults to null, so callers can omit it; the result is untyped.
     */
    suspend fun checkPin(
        email: String,
        pin: String,
        code: String,
        userId: String? = null
    ): Any?
}
