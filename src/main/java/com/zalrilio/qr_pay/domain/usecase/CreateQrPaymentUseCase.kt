/*
 * Creates a QR payment by passing the request and tracking info straight to the repository and
 * returning whatever createPayment returns.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.qr_pay.data.api.request.CreatePaymentRequest
import com.zalrilio.qr_pay.data.repository.QRPayRepository
import com.zalrilio.qr_pay.domain.models.QrTrackInfo

class CreateQrPaymentUseCase(private val repository: QRPayRepository) {
    suspend fun createPayment(
        createPaymentRequest: CreatePaymentRequest,
        trackInfo: QrTrackInfo
    ) = repository.createPayment(createPaymentRequest, trackInfo)
}
