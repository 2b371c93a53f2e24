/*
 * Fans each event out to every tracker in list order, always with the application context. An
 * empty list sends nothing.
 */
package com.zalrilio.android.fakehome.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class FakeHomeSender(
    private val applicationContext: Context,
    private val trackers: List<FakeHomeTracker>
) {
    fun dispatch(event: Trackable<FakeHomeTracker>) {
        trackers.forEach { event.track(it, applicationContext) }
    }
}
