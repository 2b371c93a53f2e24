/*
 * Defines the Brusplit analytics events as Trackable values; each event's track method calls the
 * matching BrusplitTracker method, which is how BrusplitAnalyticsSender reaches every tracker.
 */
package com.zalrilio.android.brusplit.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class BrusplitEvent: Trackable<BrusplitTracker> {
    object TrackAcceptInvite : BrusplitEvent() {
        override fun track(tracker: BrusplitTracker, context: Context) {
            tracker.trackAcceptInvite()
        }
    }

    object TrackCreateGroup : BrusplitEvent() {
        override fun track(tracker: BrusplitTracker, context: Context) {
            tracker.trackCreateGroup()
        }
    }

    /**
     * TrackAddExpense implements Trackable directly instead of extending BrusplitEvent, so a when
     * over BrusplitEvent subclasses does not cover it.
     */
    data class TrackAddExpense(
        val from: AddExpenseFrom
    ): Trackable<BrusplitTracker> {
        override fun track(tracker: BrusplitTracker, context: Context) {
            tracker.trackAddExpense(from)
        }

        enum class AddExpenseFrom {
            FROM_EXISTING_TRANSACTION,
            FROM_NOTHING
        }
    }
}
