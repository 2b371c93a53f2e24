package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.qr_pay.data.repository.QRPayRepository

class ConfirmPhoneNumberUseCase(private val repository: QRPayRepository) {
    /**
     * Passes the code unchanged to confirmPhoneNumber and returns its result.
     */
    suspend fun confirmPhoneNumber(code: String) = repository.confirmPhoneNumber(code)
}
