/*
 * Security analytics events; TrackLogin hands its login type to the given tracker's trackLogin and
 * ignores the context.
 */
package com.zalrilio.android.security.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class SecurityEvent : Trackable<SecurityTracker> {

    data class TrackLogin(private val type: String): SecurityEvent() {

        override fun track(tracker: SecurityTracker, context: Context) {
            tracker.trackLogin(type)
        }
    }
}
