/*
 * Registers the QR user by passing the phone-validated flag to the repository, returning its
 * result.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.qr_pay.data.repository.QRPayRepository

class RegisterQrUserUseCase(
    private val qrPayRepository: QRPayRepository
) {
    suspend fun registerUser(phoneNumberValidated: Boolean) =
        qrPayRepository.updatePhoneNumberValidated(phoneNumberValidated)
}
