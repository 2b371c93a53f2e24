/*
 * Defines the closed set of Patear analytics events; each one, when tracked, calls the matching
 * PatearTracker method, passing the toggle state through and ignoring the given Context.
 */
package com.zalrilio.android.patear.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class PatearEvent :
    Trackable<PatearTracker> {

    object TrackOnBoardingComplete : PatearEvent() {
        override fun track(tracker: PatearTracker, context: Context) {
            tracker.trackOnBoardingComplete()
        }
    }

    data class TrackPatearToggleChange(val isEnabled: Boolean) : PatearEvent() {
        override fun track(tracker: PatearTracker, context: Context) {
            tracker.trackPatearToggle(isEnabled)
        }
    }
}
