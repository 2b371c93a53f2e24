/*
 * Sends one event to each tracker in the list, in list order, passing the stored application
 * context; an empty list sends nothing.
 */
package com.zalrilio.android.recover_atm.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class RecoverAnalyticsSender(private val application: Context, private val trackers: List<RecoverTracker>) {
    fun send(event: Trackable<RecoverTracker>) {
        trackers.forEach {
            event.track(it, application)
        }
    }
}
