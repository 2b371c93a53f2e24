/*
 * Decides whether the QR button animation should show. It first uses a stored flag; otherwise it
 * asks the repository for the user's status and stores needsUserRegistration under USED_QR_PAY.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.qr_pay.data.repository.QRPayRepository

class CanShowAnimationQrButtonUseCase(
    private val qrPayRepository: QRPayRepository,
    private val simpleStorageRepository: SimpleStorageRepository
) {
    suspend fun canShowAnimationQrButton(): Boolean {
        // Once a value is stored, the repository is not asked again, so later calls always return
        // the stored flag.
        return if (simpleStorageRepository.contains(USED_QR_PAY)) {
            simpleStorageRepository.getBoolean(USED_QR_PAY)
        } else {
            val qrPaymentUserStatusResult = qrPayRepository.getQrPaymentUserStatus()
            when (qrPaymentUserStatusResult) {
                is Result.Success -> {
                    qrPaymentUserStatusResult.data.needsUserRegistration.also {
                        simpleStorageRepository.putBoolean(USED_QR_PAY, it)
                    }
                }

                is Result.Error -> true
            }
        }
    }

    companion object {
        private const val USED_QR_PAY = "USED_QR_PAY"
    }
}
