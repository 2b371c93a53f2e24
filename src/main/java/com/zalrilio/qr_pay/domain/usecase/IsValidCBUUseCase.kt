/*
 * Exposes the shared CBU string validation as a suspending use case.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.android.core.util.extensions.isValidCbu

class IsValidCBUUseCase() {
    suspend fun isValidCbu(cbu: String): Boolean {
        return cbu.isValidCbu()
    }
}
