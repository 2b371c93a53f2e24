/*
 * Sends exchange events to AppsFlyer through the injected library and context. Each method puts
 * its values into a plain string map and logs one in-app event. Only the currency-exchange event
 * name goes through the sanitizer; the two ARS-to-USD names are sent as written.
 */
package com.zalrilio.android.exchange.tracking.flyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.zalrilio.android.exchange.tracking.ExchangeTracker

/**
 * The context is stored because every logEvent call on the library requires one.
 */
class ExchangeFlyerTracker constructor(
    private val appsFlyer: AppsFlyerLib,
    private val context: Context
) : ExchangeTracker {

    override fun trackExchangeArsToUSDSimulation(
        amount: String
    ) {
        mapOf(
            "amount" to amount
        ).let {
            appsFlyer.logEvent(
                context,
                "ars_to_usd_simulation",
                it
            )
        }
    }

    override fun trackExchangeArsToUSD(
        amount: String
    ) {
        mapOf(
            "amount" to amount
        ).let {
            appsFlyer.logEvent(
                context,
                "ars_to_usd_ok",
                it
            )
        }
    }

    override fun trackUserTappedCurrencyExchange(
        action: String,
        amount: Double,
    ) {
        mapOf(
            "action" to action,
            "amount" to amount.toString()
        ).let {
            appsFlyer.logEvent(
                context,
                GoogleAnalyticsSanitizer.sanitize("Investments: Currency Exchange"),
                it
            )
        }
    }
}
