/*
 * Fans one event out to every tracker in list order and passes each one the application context;
 * an empty tracker list sends nothing.
 */
package com.zalrilio.android.fci.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class FciSender(
    private val applicationContext: Context,
    private val trackers: List<FciTracker>
) {
    fun send(event: Trackable<FciTracker>) {
        trackers.forEach { tracker ->
            event.track(tracker, applicationContext)
        }
    }

    companion object {
        const val MAX_BATCH_SIZE = 0
    }
}
