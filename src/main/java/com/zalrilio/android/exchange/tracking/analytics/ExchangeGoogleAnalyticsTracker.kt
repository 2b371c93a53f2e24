/*
 * Reports two ARS-to-USD steps, the simulation and the confirmed exchange, to Firebase Analytics.
 * It uses the global Firebase.analytics instance rather than an injected one. Both methods follow
 * one path: build a parameter bundle holding the amount string, then log it under a sanitized
 * event name.
 */
package com.zalrilio.android.exchange.tracking.analytics

import com.zalrilio.android.common.analytics.google.GoogleAnalyticsParametersBuilder
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.zalrilio.android.exchange.tracking.ExchangeTracker
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class ExchangeGoogleAnalyticsTracker : ExchangeTracker {

    override fun trackExchangeArsToUSDSimulation(
        amount: String
    ) {
        // The amount is stored exactly as the caller formatted it; no parsing or rounding happens
        // here.
        GoogleAnalyticsParametersBuilder()
            .putString("amount", amount)
            .build()
            .let {
                Firebase.analytics.logEvent(
                    GoogleAnalyticsSanitizer.sanitize("ars_to_usd_simulation"),
                    it
                )
            }
    }

    override fun trackExchangeArsToUSD(
        amount: String
    ) {
        GoogleAnalyticsParametersBuilder()
            .putString("amount", amount)
            .build()
            .let {
                // AppsFlyer receives the same two raw names unsanitized, so a change to a name
                // here should be matched in that tracker.
                Firebase.analytics.logEvent(
                    GoogleAnalyticsSanitizer.sanitize("ars_to_usd_ok"),
                    it
                )
            }
    }

}
