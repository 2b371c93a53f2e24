/*
 * Sends the currency-exchange tap to an injected FirebaseAnalytics instance. The action and amount
 * go into a parameter bundle, and the event is logged under a sanitized form of the same name that
 * Amplitude receives raw.
 */
package com.zalrilio.android.exchange.tracking.firebase

import com.zalrilio.android.common.analytics.google.GoogleAnalyticsParametersBuilder
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.zalrilio.android.exchange.tracking.ExchangeTracker
import com.google.firebase.analytics.FirebaseAnalytics

class ExchangeFirebaseTracker constructor(
    private val analytics: FirebaseAnalytics
) : ExchangeTracker {

    override fun trackUserTappedCurrencyExchange(
        action: String,
        amount: Double,
    ) {
        GoogleAnalyticsParametersBuilder()
            .putString("action", action)
            .putString("amount", amount.toString())
            .build().apply {
                // apply keeps the built bundle as the receiver, so this refers to it.
                analytics.logEvent(
                    GoogleAnalyticsSanitizer.sanitize("Investments: Currency Exchange"),
                    this
                )
            }
    }
}
