/*
 * Fans one event out to each tracker in list order, always with the application context; an empty
 * list records nothing.
 */
package com.zalrilio.android.pymes_qr.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class PymesQrSender(
    private val applicationContext: Context,
    private val trackers: List<PymesQrTracker>
) {
    fun dispatch(event: Trackable<PymesQrTracker>) {
        trackers.forEach {
            event.track(it, applicationContext)
        }
    }
}
