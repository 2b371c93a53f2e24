/*
 * Resolves a chosen payment method against a scanned QR code. It first asks the repository for a
 * payment intention using the raw code and the method id, then polls financing plans for that
 * intention's id. An error from either step is returned unchanged. For a credit card with a
 * financing plan, the result is a copy whose installment options hold only the mapped plan. Every
 * other method, and a credit card with no plan, comes back as given.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.qr_pay.data.repository.QRPayRepository
import com.zalrilio.qr_pay.paymentmethodselection.data.dto.PaymentIntentionDto
import com.zalrilio.qr_pay.paymentmethodselection.data.dto.QrPaymentsPaymentIntentionDto
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

class GetPaymentMethodForPaymentIntentionUseCase(
    private val installmentFromDtoMapper: InstallmentFromDtoMapper,
    private val getFinancingPlansFromPaymentIntentionUseCase: GetFinancingPlansFromPaymentIntentionUseCase,
    private val qrPayRepository: QRPayRepository
) {

    suspend fun getPaymentMethod(rawQrCode: String, selectedPaymentMethod: PaymentMethodOption): Result<PaymentMethodOption> {
        return when (val paymentIntentionDtoResponse = qrPayRepository.requestQrPayment(rawQrCode, selectedPaymentMethod.id)) {
            is Result.Success<*> -> {
                // This runs only after the payment request succeeded, because it needs the payment
                // intention id from that response.
                when(val qrPaymentsPaymentIntention = getFinancingPlansFromPaymentIntentionUseCase.pollFinancingPlans(
                    (paymentIntentionDtoResponse.data as PaymentIntentionDto).paymentIntentionId
                )) {
                    is Result.Error -> qrPaymentsPaymentIntention
                    is Result.Success<*> -> {
                        val installment = (qrPaymentsPaymentIntention.data as QrPaymentsPaymentIntentionDto).cardInstallmentsFinancingPlan
                        when(selectedPaymentMethod) {
                            is CreditCardPaymentMethod -> installment?.let {
                                // copy keeps every other field of the credit card and replaces any
                                // earlier installment options with this single one.
                                selectedPaymentMethod.copy(
                                    installmentOptions = listOf(
                                        installmentFromDtoMapper.toInstallmentOption(it)
                                    )
                                ).toSuccess()
                            } ?: selectedPaymentMethod.toSuccess()
                            else -> selectedPaymentMethod.toSuccess()
                        }
                    }
                }
            }
            is Result.Error -> paymentIntentionDtoResponse
        }
    }
}
