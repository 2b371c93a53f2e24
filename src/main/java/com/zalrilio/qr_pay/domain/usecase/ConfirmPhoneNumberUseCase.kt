package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.qr_pay.data.repository.QRPayRepository

class ConfirmPhoneNumberUseCase(private val repository: QRPayRepository) {
    /**
     * Passes the code unchanged to resolveQrCode and returns its result.
     */
    suspend fun confirmPhoneNumber(code: String) = repository.resolveQrCode(code)
}
