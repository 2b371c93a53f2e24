/*
 * Models each time deposit analytics event as a Trackable that, given a tracker, calls the one
 * matching tracker method with the values it captured. The sender hands each event to every
 * tracker in turn, so one event object makes one call per tracker, and trackers without that hook
 * do nothing.
 */
package com.zalrilio.time_deposit.analytics

import android.content.Context

import com.zalrilio.android.common.analytics.Trackable

import java.util.Date

internal sealed class TimeDepositEvent : Trackable<TimeDepositTracker> {

    class TrackTimeDepositCreated(
        private val amount: String,
        private val time: Date
    ) : TimeDepositEvent() {

        override fun track(tracker: TimeDepositTracker, context: Context) {
            tracker.trackTimeDepositCreated(context, amount, time)
        }
    }

    class TrackTimeDepositSimulationAmountAndTime(
        private val amount: String,
        private val time: Date
    ) : TimeDepositEvent() {

        override fun track(tracker: TimeDepositTracker, context: Context) {
            tracker.trackTimeDepositSimulation(context, amount, time)
        }
    }

    /**
     * This object reports the start of a time deposit, not a completed creation.
     */
    object TrackTimeDepositCreation : TimeDepositEvent() {
        override fun track(tracker: TimeDepositTracker, context: Context) {
            tracker.trackTimeDepositStart(context)
        }
    }

    class TrackTimeDepositInterest(
        private val amount: String
    ) : TimeDepositEvent() {
        override fun track(tracker: TimeDepositTracker, context: Context) {
            tracker.trackTimeDepositInterest(context, amount)
        }
    }
}
