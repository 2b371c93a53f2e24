/*
 * Sends a payment event to every tracker in its list, which holds only the Amplitude tracker, and
 * passes the Context given at construction to each track call.
 */
package com.zalrilio.android.cards.creditcard.home.summary.analytics

import android.content.Context

import com.zalrilio.android.common.analytics.Trackable

class CreditCardPaymentsAnalyticsSender(
    creditCardPaymentsAmplitudeTracker: CreditCardPaymentsAmplitudeTracker,
    private val context: Context
) {
    private var trackers: List<CreditCardPaymentTracker> =
        listOf(creditCardPaymentsAmplitudeTracker)

    fun send(event: Trackable<CreditCardPaymentTracker>) {
        trackers.forEach { tracker -> event.track(tracker, context) }
    }
}
