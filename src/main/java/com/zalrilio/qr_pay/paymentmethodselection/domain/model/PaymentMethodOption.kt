/*
 * Sealed parcelable base for payment method options. Each subclass supplies an id, a tracking
 * payment type and its own validation of a payment configuration.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.model

import android.os.Parcelable
import com.zalrilio.qr_pay.domain.models.paymentconfiguration.PaymentConfigurationValidationResult
import com.zalrilio.qr_pay.tracking.amplitude.QrAmplitudePaymentType

sealed class PaymentMethodOption(
    open val id: String,
) : Parcelable {
    abstract val paymentType: QrAmplitudePaymentType
    abstract fun validate(paymentConfiguration: QrPaymentConfiguration): PaymentConfigurationValidationResult
}
