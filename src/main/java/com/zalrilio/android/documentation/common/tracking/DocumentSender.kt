/*
 * Delivers an event to every tracker in list order, passing each the stored application context;
 * with an empty list, send does nothing.
 */
package com.zalrilio.android.documentation.common.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class DocumentSender(
    applicationContext: Context, trackers: List<DocumentTracker>
) {
    private val context = applicationContext
    private val trackers = trackers
    fun send(event : Trackable<DocumentTracker>) {
        trackers.forEach { tracker -> event.track(tracker, context) }
    }
}
