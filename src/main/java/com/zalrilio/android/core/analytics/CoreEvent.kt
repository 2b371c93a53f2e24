/*
 * Closed set of events a CoreAnalyticsSender can dispatch. Each subtype implements track by
 * calling exactly one CoreTracker method with its own payload.
 */
package com.zalrilio.android.core.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class CoreEvent : Trackable<CoreTracker> {

    class SimpleEvent(private val message: String) : CoreEvent() {
        override fun track(tracker: CoreTracker, context: Context) {
            tracker.logEvent(context, message)
        }
    }

    class ScreenOpen(private val name: String) : CoreEvent() {
        override fun track(tracker: CoreTracker, context: Context) {
            tracker.logScreen(context, name)
        }
    }

    data class ExceptionThrown(
        private val exception: Exception
    ) : CoreEvent() {
        override fun track(tracker: CoreTracker, context: Context) {
            tracker.recordException(context, exception)
        }
    }

    /**
     * Carries no data and only calls the tracker's initialize, which does nothing unless the
     * tracker overrides it.
     */
    object CreateCardlessTransactionMutation : CoreEvent() {
        override fun track(tracker: CoreTracker, context: Context) {
            tracker.initialize(context)
        }
    }
}
