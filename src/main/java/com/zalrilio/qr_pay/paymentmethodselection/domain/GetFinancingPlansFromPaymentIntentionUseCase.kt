/*
 * Polls a payment intention until its status is no longer HUMAN_INTERACTION, then returns the last
 * repository result, whether it succeeded or failed. pollFinancingPlans is an alias of invoke.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.qr_pay.data.repository.QRPayRepository
import com.zalrilio.qr_pay.paymentmethodselection.data.dto.QrPaymentsPaymentIntentionDto
import com.zalrilio.qr_pay.paymentmethodselection.data.dto.QrPaymentsPaymentIntentionStatusDto
import kotlinx.coroutines.delay

class GetFinancingPlansFromPaymentIntentionUseCase(
    private val qrPayRepository: QRPayRepository
) {
    private fun getPollingDelay(pollingResult: Result<QrPaymentsPaymentIntentionDto>): Long {
        val qrPaymentsPaymentIntentionDto = pollingResult.data
                ?: return 3000L
        // delay takes milliseconds, so retryDelay is scaled by 1000: a value of 2 waits 2000 ms,
        // and 0 polls again at once.
        return qrPaymentsPaymentIntentionDto.retryDelay * 1000L
    }

    private fun isHumanInteractionRequired(pollingResult: Result<QrPaymentsPaymentIntentionDto>): Boolean {
        val qrPaymentsPaymentIntentionDto = pollingResult.data
        return qrPaymentsPaymentIntentionDto?.status == QrPaymentsPaymentIntentionStatusDto.HUMAN_INTERACTION
    }

    suspend fun pollFinancingPlans(paymentIntentionId: String) = invoke(paymentIntentionId)

    suspend operator fun invoke(paymentIntentionId: String): Result<QrPaymentsPaymentIntentionDto> {
        var pollingResult = qrPayRepository.getPaymentIntentionStatus(paymentIntentionId)
        // The first request runs with no wait. The loop repeats while each new result reports
        // HUMAN_INTERACTION, and a result without data ends it because the status check then sees
        // null.
        while (isHumanInteractionRequired(pollingResult)) {
            delay(getPollingDelay(pollingResult))
            pollingResult = qrPayRepository.getPaymentIntentionStatus(paymentIntentionId)
        }
        return pollingResult
    }
}
