/*
 * Fans one event out to every injected tracker, always using the stored application context.
 */
package com.zalrilio.android.transfers.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable
import com.zalrilio.android.transfers.tracking.flyer.TransferTracker

class TransferSender(
    private val applicationContext: Context,
    private val trackers: List<TransferTracker>
) {

    fun send(event: Trackable<TransferTracker>) {
        // Trackers run in list order on the calling thread, so an exception from one skips the
        // rest.
        trackers.forEach { event.track(it, applicationContext) }
    }
}
