/*
 * Builds a PaymentLinkSender from the application context and a one-element list holding the given
 * Amplitude tracker; the module itself keeps no state.
 */
package com.zalrilio.android.pymespaymentslink.di

import android.content.Context
import com.zalrilio.android.pymespaymentslink.tracking.amplitude.PaymentLinkAmplitudeTracker
import com.zalrilio.android.pymespaymentslink.tracking.amplitude.PaymentLinkSender

class PymesLinkGeneratorDataModule {
    fun createPaymentLinkSender(
        applicationContext: Context,
        paymentLinkAmplitudeTracker: PaymentLinkAmplitudeTracker,
    ): PaymentLinkSender = PaymentLinkSender(
        applicationContext, listOf(
            paymentLinkAmplitudeTracker
        )
    )

}
