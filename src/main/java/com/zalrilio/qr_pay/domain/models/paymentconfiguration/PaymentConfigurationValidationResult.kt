/*
 * Reports whether a payment configuration passed validation, with an optional message id that
 * message returns unchanged.
 */
package com.zalrilio.qr_pay.domain.models.paymentconfiguration

data class PaymentConfigurationValidationResult(
    val isValid: Boolean,
    val messageId: Int? = null
) {
    val message: Int?
        get() = messageId
}
