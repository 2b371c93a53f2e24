/*
 * Declares the three Brusplit event callbacks a tracker must handle, on top of the shared Tracker
 * contract.
 */
package com.zalrilio.android.brusplit.tracking

import com.zalrilio.android.common.analytics.Tracker

interface BrusplitTracker: Tracker {
    fun trackAcceptInvite()

    fun trackCreateGroup()

    fun trackAddExpense(from: BrusplitEvent.TrackAddExpense.AddExpenseFrom)
}
