/*
 * Fans each trackable event out to every registered CoreTracker along with a Context. track passes
 * the application context given at construction, and dispatch takes any context.
 */
package com.zalrilio.android.core.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class CoreAnalyticsSender(private val application: Context) {
    /**
     * Empty until setTrackers is called, so earlier events reach no tracker.
     */
    private var trackers: List<CoreTracker> = listOf()

    fun setTrackers(trackers: List<CoreTracker>) {
        this.trackers = trackers
    }

    fun track(event: Trackable<CoreTracker>) {
        dispatch(event, application)
    }

    fun dispatch(event: Trackable<CoreTracker>, context: Context) {
        trackers.forEach { tracker -> event.track(tracker, context) }
    }
}
