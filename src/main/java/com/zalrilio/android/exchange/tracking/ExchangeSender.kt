/*
 * Sends one event to every tracker in list order, passing the application context each time; an
 * empty list sends nothing.
 */
package com.zalrilio.android.exchange.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class ExchangeSender(
    private val applicationContext: Context,
    private val trackers: List<ExchangeTracker>
) {
    fun send(event: Trackable<ExchangeTracker>) {
        trackers.forEach { tracker ->
            event.track(tracker, applicationContext)
        }
    }
}
