/*
 * Fans each Google Pay event out to every tracker in its list. At present the list holds only the
 * Amplitude tracker.
 */
package com.zalrilio.android.cards.thalestpc.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

/**
 *  Class responsible for sending out Google Pay Analytics
 */
class GooglePayAnalyticsSender(
    googlePayAmplitudeAnalyticsTracker: GooglePayAmplitudeAnalyticsTracker,
    private val context: Context
) {
    private var trackers =
        listOf<GooglePayTracker>(googlePayAmplitudeAnalyticsTracker)

    fun track(event: Trackable<GooglePayTracker>) {
        // Each event picks its own tracker method and gets the context passed along.
        trackers.forEach { event.track(it, context) }
    }
}
