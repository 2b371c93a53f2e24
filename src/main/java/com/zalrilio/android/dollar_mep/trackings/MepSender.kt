/*
 * Fans one analytics event out to every configured MepTracker in list order, passing the
 * application context each time; an empty list sends nothing.
 */
package com.zalrilio.android.dollar_mep.trackings

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class MepSender(
    private val applicationContext: Context,
    private val trackers: List<MepTracker>,
) {
    fun send(event: Trackable<MepTracker>) {
        trackers.forEach { event.track(it, applicationContext) }
    }
}
