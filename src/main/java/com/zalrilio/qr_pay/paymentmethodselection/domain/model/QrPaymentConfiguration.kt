/*
 * Immutable snapshot of the amount and the installment choice, handed to a payment method's
 * validation.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.model

data class QrPaymentConfiguration(
    val amount: Long,
    val selectedInstallmentOption: InstallmentOption?
)
