package com.zalrilio.android.transactions.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

/**
 * This is a router to send our events to different trackers.
 */
class CrossSellingSender(private val applicationContext: Context, private val trackers: List<CrossSellingTracker>) {

    /**
     * This function sends an event to every tracker.
     */
    fun sendEvent(event: Trackable<CrossSellingTracker>) {
        // Runs trackers in list order. An empty list sends nothing, and a throwing tracker stops
        // the rest.
        trackers.forEach {
            event.track(it, applicationContext)
        }
    }
}
