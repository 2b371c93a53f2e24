/*
 * Sends each event to every tracker in list order, always with the application context; an empty
 * list sends nothing.
 */
package com.zalrilio.android.recover_selfie.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class RecoverSelfieSender(private val applicationContext: Context, private val trackers: List<RecoverSelfieTracker>) {
    fun send(event: Trackable<RecoverSelfieTracker>) {
        trackers.forEach { event.track(it, applicationContext) }
    }
}
