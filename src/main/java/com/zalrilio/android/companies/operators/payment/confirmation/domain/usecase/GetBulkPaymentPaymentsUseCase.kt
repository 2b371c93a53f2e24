/*
 * Hands a payment id to PaymentsPageProvider and returns its bulk-payment payments result
 * unchanged; the return type is inferred from the provider.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase

import com.zalrilio.android.companies.operators.data.repository.paging.PaymentsPageProvider

class GetBulkPaymentPaymentsUseCase(private val paymentsPageProvider: PaymentsPageProvider) {

    suspend fun getPayments(paymentId: String) = paymentsPageProvider.getBulkPaymentPayments(paymentId)
}
