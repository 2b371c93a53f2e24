package com.zalrilio.android.closeaccount.api.domain

/**
 * The result type is left open, so callers must not assume what the payload holds.
 */
interface CloseAccountUseCase {
    suspend fun closeAccount(pin: String): DataResponse<*>
}
