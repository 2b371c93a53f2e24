/*
 * Account registration here is just the repository's settings fetch, returned unchanged.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.qr_pay.data.repository.QRPayRepository

class RegisterQrAccountUseCase(
    private val qrPayRepository: QRPayRepository
) {
    suspend fun registerAccount() = qrPayRepository.fetchSettings()
}
