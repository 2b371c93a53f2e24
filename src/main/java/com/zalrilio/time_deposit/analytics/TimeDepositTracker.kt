/*
 * Declares the hooks that each analytics backend implements for time deposit events; only the
 * start hook is required, and the others do nothing by default.
 */
package com.zalrilio.time_deposit.analytics

import android.content.Context

import com.zalrilio.android.common.analytics.Tracker

import java.util.Date

interface TimeDepositTracker : Tracker {

    fun trackTimeDepositCreated(context: Context, amount: String, time: Date) {}

    fun trackTimeDepositSimulation(context: Context, amount: String, time: Date) {}

    fun trackTimeDepositStart(context: Context)

    fun trackTimeDepositInterest(context: Context, amount: String) {}
}
