/*
 * Sends one event to every registered tracker in list order, giving each the application context
 * it was built with. An empty list sends nothing.
 */
package com.zalrilio.android.search.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class SearchSender(
    private val applicationContext: Context,
    private val trackers: List<SearchTracker>
) {
    fun send(event: Trackable<SearchTracker>) {
        trackers.forEach { tracker ->
            event.track(tracker, applicationContext)
        }
    }
}
