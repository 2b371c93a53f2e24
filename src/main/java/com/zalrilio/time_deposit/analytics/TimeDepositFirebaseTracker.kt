/*
 * Logs time deposit events to Firebase Analytics, passing every event name through the shared
 * sanitizer first. The amount goes as a string parameter and the time, when given, as epoch
 * milliseconds.
 */
package com.zalrilio.time_deposit.analytics

import android.content.Context

import com.zalrilio.android.common.analytics.google.GoogleAnalyticsParametersBuilder
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Date

class TimeDepositFirebaseTracker(private val analytics: FirebaseAnalytics) :
    TimeDepositTracker {

    /**
     * Time defaults to null so that interest events, which have no time, simply leave out the
     * "time" key.
     */
    private fun sendEvent(labelEvent: String, amount: String, time: Date? = null) {
        val parameters = GoogleAnalyticsParametersBuilder()
        parameters.putString("amount", amount)
        time?.let {
            // A Date one second after the epoch is sent as 1000.
            parameters.putLong("time", it.time)
        }
        analytics.logEvent(
            GoogleAnalyticsSanitizer.sanitize(labelEvent),
            parameters.build()
        )
    }

    override fun trackTimeDepositCreated(context: Context, amount: String, time: Date) {
        sendEvent("time_deposit_created", amount, time)
    }

    override fun trackTimeDepositSimulation(context: Context, amount: String, time: Date) {
        sendEvent("time_deposit_simulation", amount, time)
    }

    override fun trackTimeDepositStart(context: Context) {
        // The start event skips sendEvent because it has no amount, and it logs with a null
        // bundle.
        analytics.logEvent(
            GoogleAnalyticsSanitizer.sanitize("Investments: Start Time Deposit"),
            null
        )
    }

    override fun trackTimeDepositInterest(context: Context, amount: String) {
        sendEvent("time_deposit_interest", amount)
    }
}
