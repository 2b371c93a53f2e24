/*
 * Fans each event out to every tracker in list order with the stored context; an empty tracker
 * list sends nothing.
 */
package com.zalrilio.android.pymes_onboarding.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class PymesSender(
    private val applicationContext: Context,
    private val trackers: List<PymesTracker>
) {
    fun send(event: Trackable<PymesTracker>) {
        trackers.forEach {
            event.track(it, applicationContext)
        }
    }
}
