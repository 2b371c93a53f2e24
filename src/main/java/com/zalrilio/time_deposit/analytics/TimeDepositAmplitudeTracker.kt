/*
 * Sends only the time deposit start event to Amplitude; every other hook uses the interface's
 * empty default.
 */
package com.zalrilio.time_deposit.analytics

import android.content.Context

import com.amplitude.api.AmplitudeClient

class TimeDepositAmplitudeTracker (
    private val amplitudeClient: AmplitudeClient
) : TimeDepositTracker {

    override fun trackTimeDepositStart(context: Context) {
        amplitudeClient.logEvent("Investments: Start Time Deposit")
    }
}
