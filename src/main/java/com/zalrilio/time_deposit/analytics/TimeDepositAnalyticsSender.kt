/*
 * Sends one time deposit event to every registered tracker, using the injected application
 * context.
 */
package com.zalrilio.time_deposit.analytics

import android.content.Context

import com.zalrilio.android.common.analytics.Trackable

class TimeDepositAnalyticsSender(
    private val application: Context,
    private val trackersProvider: TimeDepositDefaultTrackersProvider
) {
    fun dispatch(event: Trackable<TimeDepositTracker>) {
        // Trackers run in the provider's list order.
        trackersProvider.trackers.forEach { tracker -> event.track(tracker, application) }
    }
}
