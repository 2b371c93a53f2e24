/*
 * Contract every premium analytics backend implements; PremiumEvent subclasses call exactly one of
 * these methods each, and PremiumAmplitudeTracker maps them to Amplitude events.
 */
package com.zalrilio.android.premium_account.tracking

import com.zalrilio.android.common.analytics.Tracker

interface PremiumTracker : Tracker {
    fun trackHomePlans(flowName: String, isSubscribed: Boolean, isSalaryBonus: Boolean)
    fun trackTypecheckSection()
    fun trackUnsubscribePlan(
        planId: String,
        isSalaryBonus: Boolean,
        success: Boolean,
        errorCode: Long?
    )

    fun trackPlanSubscription(
        flowName: String,
        isSalaryBonus: Boolean,
        planId: String,
        success: Boolean,
        errorCode: Long?
    )
}
