/*
 * Reports whether QR payment is enabled, fetching payment methods from the repository once and
 * reusing that answer afterwards.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.qr_pay.api.domain.IsQrEnabledUseCase
import com.zalrilio.qr_pay.data.repository.QRPayRepository

internal class IsQrEnabledUseCaseDefault(private val repository: QRPayRepository) :
    IsQrEnabledUseCase {

    private var cachedResult: Boolean? = null

    private suspend fun checkStatus(): Boolean {
        val response = repository.fetchPaymentMethods()
        return response.data ?: false
    }

    override suspend fun isQrEnabled(): Boolean {
        // A false answer from missing data is cached too, so later calls do not refetch it.
        return cachedResult ?: checkStatus().also { cachedResult = it }
    }
}
