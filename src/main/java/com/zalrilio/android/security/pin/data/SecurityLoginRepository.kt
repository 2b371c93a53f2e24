package com.zalrilio.android.security.pin.data

import com.zalrilio.android.core.data.Result

interface SecurityLoginRepository {
    /**
     * userId defaults to null, so callers can omit it.
     */
    suspend fun checkPin(
        email: String,
        pin: String,
        code: String,
        userId: String? = null
    ): Result<*>
}
