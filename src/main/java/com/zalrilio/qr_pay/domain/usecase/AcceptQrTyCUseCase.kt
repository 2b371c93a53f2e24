/*
 * Accepts a TyC version by handing it to the repository's fetchStatusByVersion and returning that
 * result unchanged.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.qr_pay.data.repository.QRPayRepository

class AcceptQrTyCUseCase(private val qrPayRepository: QRPayRepository) {
    suspend fun acceptTyC(version: Long) = qrPayRepository.fetchStatusByVersion(version)
}
