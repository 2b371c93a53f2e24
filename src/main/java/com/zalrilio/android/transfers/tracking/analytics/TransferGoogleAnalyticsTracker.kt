/*
 * Logs the two send-transfer amount events to the global Firebase.analytics instance, each with a
 * Bundle holding one amount string. The other tracker methods stay no-ops.
 */
package com.zalrilio.android.transfers.tracking.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsParametersBuilder
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.zalrilio.android.transfers.tracking.flyer.TransferTracker
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class TransferGoogleAnalyticsTracker : TransferTracker {

    override fun trackSendTransferUsdAmount(context: Context, amount: String) {
        val bundle = GoogleAnalyticsParametersBuilder()
            .putString("amount", amount)
            .build()

        // The event name passes through GoogleAnalyticsSanitizer before logging, and the context
        // argument goes unused.
        Firebase.analytics.logEvent(GoogleAnalyticsSanitizer.sanitize("SEND_TRANSFER_USD"), bundle)
    }

    override fun trackSendTransferAmount(context: Context, amount: String) {
        val bundle = GoogleAnalyticsParametersBuilder()
            .putString("amount", amount)
            .build()

        Firebase.analytics.logEvent(GoogleAnalyticsSanitizer.sanitize("SEND_TRANSFER"), bundle)
    }

    companion object
}
