/*
 * Sends credit card payment events to Amplitude. A manual payment becomes one event whose JSON
 * properties hold the payment type and payment option by enum name and the amount as a string.
 * Choosing a payment option is logged as a bare event with no properties.
 */
package com.zalrilio.android.cards.creditcard.home.summary.analytics

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.PerformPaymentsParamsDto
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class CreditCardPaymentsAmplitudeTracker(
    private val amplitudeClient: AmplitudeClient
) : CreditCardPaymentTracker {

    override fun trackManualPayment(
        paymentOption: PerformPaymentsParamsDto.PaymentOption,
        paymentType: CreditCardPaymentType,
        amount: Long
    ) {
        val builder = AmplitudePropertiesBuilder()
        builder.put("paymentType", paymentType.name, false)
        builder.put("paymentOption", paymentOption.name, false)
        builder.put("amount", amount.toString())
        val props = builder.getJson()

        amplitudeClient.logEvent("CreditCard: Perform Manual Payment", props)
    }

    override fun trackChooseManualPaymentOption() {
        amplitudeClient.logEvent("CreditCard: Choose Manual Payment Option")
    }

    companion object
}
