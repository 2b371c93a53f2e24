/*
 * Declares one suspending Boolean check, so callers must await it inside a coroutine.
 */
package com.zalrilio.android.qr_pay.api.domain

interface IsQrEnabledUseCase {
    suspend fun isQrEnabled(): Boolean
}
