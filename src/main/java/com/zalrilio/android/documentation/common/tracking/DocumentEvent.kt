/*
 * Documentation tracking events; the private constructor limits subclasses to those nested here,
 * and TrackError passes its exception to the tracker's trackError.
 */
package com.zalrilio.android.documentation.common.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

abstract class DocumentEvent private constructor() : Trackable<DocumentTracker> {

    data class TrackError(val exception: Exception) : DocumentEvent() {
        override fun track(tracker: DocumentTracker, context: Context) {
            tracker.trackError(exception)
        }
    }
}
