/*
 * Sends each event to every registered tracker in list order, passing the stored application
 * context; an empty list sends nothing.
 */
package com.zalrilio.android.home.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class HomeSender(private val applicationContext: Context, private val trackers: List<HomeTracker>) {
    fun send(event: Trackable<HomeTracker>) {
        trackers.forEach {
            event.track(it, applicationContext)
        }
    }
}
