/*
 * Contract for deposit analytics back ends; each event calls one of these methods with a context
 * and its string data.
 */
package com.zalrilio.android.depositwithdraw.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Tracker

interface DepositWithdrawTracker : Tracker {
    fun trackServiceSelected(context: Context, service: String)
    fun trackTokenGenerated(context: Context, type: String, amount: String)
}
