/*
 * Turns each premium analytics occurrence into a value object that, when handed a PremiumTracker,
 * calls the matching tracker method with its stored fields. PremiumSender passes each event to
 * every registered tracker, so one event reaches all backends; the Context argument is accepted
 * but unused by every event here.
 */
package com.zalrilio.android.premium_account.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class PremiumEvent : Trackable<PremiumTracker> {
    data class TrackHomePlans(
        val flowName: String,
        val isSubscribed: Boolean,
        val isSalaryBonus: Boolean
    ) : PremiumEvent() {
        override fun track(tracker: PremiumTracker, context: Context) {
            tracker.trackHomePlans(flowName, isSubscribed, isSalaryBonus)
        }
    }

    /**
     * A singleton object because this event carries no data.
     */
    object TrackTypecheckSection : PremiumEvent() {
        override fun track(tracker: PremiumTracker, context: Context) {
            tracker.trackTypecheckSection()
        }
    }

    data class TrackUnsubscribePlan(
        val planId: String,
        val isSalaryBonus: Boolean,
        val success: Boolean,
        val errorCode: Long?
    ) : PremiumEvent() {
        override fun track(tracker: PremiumTracker, context: Context) {
            tracker.trackUnsubscribePlan(planId, isSalaryBonus, success, errorCode)
        }
    }

    /**
     * Fields are forwarded positionally, so their order must match trackPlanSubscription's
     * parameter list.
     */
    data class TrackPlanSubscription(
        val flowName: String,
        val isSalaryBonus: Boolean,
        val planId: String,
        val success: Boolean,
        val errorCode: Long?
    ) : PremiumEvent() {
        override fun track(tracker: PremiumTracker, context: Context) {
            tracker.trackPlanSubscription(
                flowName,
                isSalaryBonus,
                planId,
                success,
                errorCode
            )
        }
    }
}
