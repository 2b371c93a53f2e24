/*
 * Declares the tracking calls that CreditCardPaymentEvent subclasses make; each implementation
 * decides where a reported payment or option choice is sent.
 */
package com.zalrilio.android.cards.creditcard.home.summary.analytics

import com.zalrilio.android.cards.creditcard.home.summary.data.dto.PerformPaymentsParamsDto
import com.zalrilio.android.common.analytics.Tracker

interface CreditCardPaymentTracker : Tracker {
    fun trackManualPayment(
        paymentOption: PerformPaymentsParamsDto.PaymentOption,
        paymentType: CreditCardPaymentType,
        amount: Long
    )

    fun trackChooseManualPaymentOption()
}
