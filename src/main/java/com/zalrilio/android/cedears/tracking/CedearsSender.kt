/*
 * Fans one event out to every tracker in list order, passing the application context; an empty
 * list records nothing.
 */
package com.zalrilio.android.cedears.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class CedearsSender(private val applicationContext: Context, private val trackers: List<CedearsTracker>) {

    fun send(event: Trackable<CedearsTracker>) {
        trackers.forEach { tracker -> event.track(tracker, applicationContext) }
    }

}
