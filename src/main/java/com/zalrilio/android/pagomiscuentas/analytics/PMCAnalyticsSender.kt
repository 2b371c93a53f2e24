/*
 * Fans each analytics event out to the Amplitude, Firebase and AppsFlyer trackers, in that order.
 */
package com.zalrilio.android.pagomiscuentas.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class PMCAnalyticsSender(
    application: Context,
    pmcAmplitudeTracker: PMCAmplitudeTracker,
    pmcFirebaseTracker: PMCFirebaseTracker,
    pmcAppsFlyerTracker: PMCAppsFlyerTracker
) {

    private val context = application
    private var trackers = listOf<PMCTracker>(pmcAmplitudeTracker, pmcFirebaseTracker, pmcAppsFlyerTracker)

    fun track(event: Trackable<PMCTracker>) {
        // Uses the context given at construction.
        dispatch(event, context)
    }

    /**
     * Each tracker gets the event; trackers that do not override the matching method ignore it.
     */
    fun dispatch(event: Trackable<PMCTracker>, context: Context) {
        trackers.forEach {
            event.track(it, context)
        }
    }

}
