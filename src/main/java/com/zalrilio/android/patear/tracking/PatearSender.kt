/*
 * Fans one analytics event out to every configured tracker, supplying the stored application
 * Context to each.
 */
package com.zalrilio.android.patear.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class PatearSender(
    private val applicationContext: Context,
    private val trackers: List<PatearTracker>
) {
    /**
     * Sends event to trackers
     */
    fun send(event: Trackable<PatearTracker>) {
        // An empty list sends nothing.
        trackers.forEach { event.track(it, applicationContext) }
    }
}
