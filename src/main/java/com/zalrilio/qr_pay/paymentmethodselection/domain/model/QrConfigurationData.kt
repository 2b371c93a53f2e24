/*
 * Mutable holder for the choices made while configuring a QR payment: amount, payment method,
 * installment option and CVV state. validate builds a QrPaymentConfiguration from the amount and
 * installment option and delegates to the chosen method's own validate. validationResult
 * recomputes this on every read.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.model

import com.zalrilio.qr_pay.domain.models.paymentconfiguration.PaymentConfigurationValidationResult

class QrConfigurationData {
    var amount: Long? = null
    var paymentMethod: PaymentMethodOption? = null
    var installmentOption: InstallmentOption? = null
    var cvvState: DebitCardCvvState = DebitCardCvvState.UserDidntEnterCvvYet

    /**
     * This property aliases installmentOption, so reading or writing either one touches the same
     * field.
     */
    var selectedOption: InstallmentOption?
        get() = installmentOption
        set(value) {
            installmentOption = value
        }

    val debitCardCvvState: DebitCardCvvState
        get() = cvvState

    val validationResult: PaymentConfigurationValidationResult
        get() = validate()

    fun validate(): PaymentConfigurationValidationResult {
        // Local copies let the null checks smart-cast these mutable properties.
        val amount = this.amount
        val method = this.paymentMethod
        // Until both amount and method are set, the configuration counts as valid instead of
        // failing.
        if (amount == null || method == null) {
            return PaymentConfigurationValidationResult(isValid = true)
        }
        return method.validate(paymentConfiguration = QrPaymentConfiguration(
            amount = amount,
            selectedInstallmentOption = this.installmentOption
        ))
    }
}
