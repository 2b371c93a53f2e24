/*
 * Models deposit analytics events as a sealed hierarchy. Each subclass keeps its own data and, in
 * track, calls the one tracker method that matches it. A sender can therefore dispatch any event
 * without checking its type.
 */
package com.zalrilio.android.depositwithdraw.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class DepositWithdrawEvent : Trackable<DepositWithdrawTracker> {

    class UserTappedDepositService(private val service: String) : DepositWithdrawEvent() {
        override fun track(tracker: DepositWithdrawTracker, context: Context) {
            tracker.trackServiceSelected(context, service)
        }
    }

    /**
     * Both type and amount are passed on unchanged as strings.
     */
    class UserTappedDepositGenerateToken(private val type: String, private val amount: String) :
        DepositWithdrawEvent() {
        override fun track(tracker: DepositWithdrawTracker, context: Context) {
            tracker.trackTokenGenerated(context, type, amount)
        }
    }
}
