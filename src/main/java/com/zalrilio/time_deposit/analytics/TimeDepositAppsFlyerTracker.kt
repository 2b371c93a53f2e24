/*
 * Sends time deposit events to AppsFlyer through a wrapper, building the parameter map from
 * whichever of amount and time are given.
 */
package com.zalrilio.time_deposit.analytics

import android.content.Context

import com.zalrilio.android.common.analytics.AppsFlyerWrapper

import java.util.Date

class TimeDepositAppsFlyerTracker(
    private val appsFlyerWrapper: AppsFlyerWrapper
) : TimeDepositTracker {

    /**
     * Chooses the payload by which arguments are present: amount and time give both keys, amount
     * alone gives only "amount", and no amount sends a null map even when a time is passed.
     */
    private fun sendEvent(context: Context, labelEvent: String, amount: String? = null, time: Date? = null) {
        amount?.let {
            if (time != null) {
                appsFlyerWrapper.logEvent(context, labelEvent, mapOf("amount" to amount, "time" to time))
            } else {
                appsFlyerWrapper.logEvent(context, labelEvent, mapOf("amount" to amount))
            }
        } ?: appsFlyerWrapper.logEvent(context, labelEvent, null)
    }

    override fun trackTimeDepositCreated(context: Context, amount: String, time: Date) {
        sendEvent(context, "time_deposit_created", amount, time)
    }

    override fun trackTimeDepositSimulation(context: Context, amount: String, time: Date) {
        sendEvent(context, "time_deposit_simulation", amount, time)
    }

    override fun trackTimeDepositStart(context: Context) {
        // The start event carries no parameters, so the wrapper receives null.
        sendEvent(context, "request_time_deposit_start")
    }

    override fun trackTimeDepositInterest(context: Context, amount: String) {
        sendEvent(context, "time_deposit_interest", amount)
    }
}
