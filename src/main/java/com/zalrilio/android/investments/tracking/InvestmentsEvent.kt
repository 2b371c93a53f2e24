/*
 * A closed set of investment analytics events, where each event passes its own fields to a tracker
 * so senders can dispatch it without checking its type.
 */
package com.zalrilio.android.investments.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class InvestmentsEvent : Trackable<InvestmentsTracker> {

    data class TrackTappedFeatureButton(val featureType: String, val featureEnabled: Boolean) :
        InvestmentsEvent() {
        override fun track(tracker: InvestmentsTracker, context: Context) {
            tracker.trackTappedFeatureButton(featureType, featureEnabled)
        }
    }
}
