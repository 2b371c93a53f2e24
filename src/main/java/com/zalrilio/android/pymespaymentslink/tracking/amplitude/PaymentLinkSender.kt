/*
 * Forwards each event to every tracker in list order, passing the stored application context. With
 * an empty list, nothing is sent.
 */
package com.zalrilio.android.pymespaymentslink.tracking.amplitude

import android.content.Context

import com.zalrilio.android.common.analytics.Trackable

class PaymentLinkSender(
        private val applicationContext: Context,
        private val trackers: List<PaymentLinkTracker>
) {

    fun send(event: Trackable<PaymentLinkTracker>) {
        trackers.forEach { tracker ->
            event.track(tracker, applicationContext)
        }
    }

}
