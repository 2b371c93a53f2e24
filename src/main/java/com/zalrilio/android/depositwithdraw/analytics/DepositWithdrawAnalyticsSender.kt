/*
 * Fans a Trackable event out to every tracker in its list, and that list holds only the Amplitude
 * tracker it is given. send uses the stored application context, while dispatchEvent lets a caller
 * supply a different context.
 */
package com.zalrilio.android.depositwithdraw.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class DepositWithdrawAnalyticsSender(
    private val application: Context,
    DepositWithdrawAmplitudeTracker: DepositWithdrawAmplitudeTracker
) {

    private var trackers: List<DepositWithdrawAmplitudeTracker> = listOf(DepositWithdrawAmplitudeTracker)

    fun send(event: Trackable<DepositWithdrawTracker>) {
        dispatchEvent(event, application)
    }

    fun dispatchEvent(event: Trackable<DepositWithdrawTracker>, context: Context) {
        for (tracker in trackers) {
            event.track(tracker, context)
        }
    }
}
