/*
 * Records exchange-flow breadcrumbs and exceptions in Crashlytics through the injected client.
 * Every method except trackError sends a fixed uppercase tag through the private log helper.
 * trackError records the exception itself as a non-fatal report rather than as text.
 */
package com.zalrilio.android.exchange.tracking.crashlytics

import com.zalrilio.android.exchange.tracking.ExchangeTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ExchangeCrashlyticsTracker constructor(
    private val crashlytics: FirebaseCrashlytics
) : ExchangeTracker {

    /**
     * Single path for all breadcrumb tags, so changing how tags are written only touches this
     * method.
     */
    private fun log(event: String) {
        crashlytics.log(event)
    }

    override fun trackError(exception: Exception) {
        // Records the exception with its stack trace; unlike the tags, it shows up as its own
        // issue in Crashlytics.
        crashlytics.recordException(exception)
    }

    override fun trackExchangeRatesRequestSuccess() {
        log("GET_EXCHANGE_RATES_OK")
    }

    override fun trackExchangeRatesRequestError() {
        log("GET_EXCHANGE_RATES_ERROR")
    }

    override fun trackBuyUSDClicked() {
        log("BUY_USD_CLICK")
    }

    override fun trackSellUSDClicked() {
        log("SELL_USD_CLICK")
    }


    override fun trackEmptyBuyUSDClicked() {
        log("EMPTY_BUY_USD_CLICK")
    }

    /**
     * The buy and sell outcome tags say DOLLARS while the click tags say USD, so log searches must
     * use these exact strings.
     */
    override fun trackErrorUSDBuy() {
        log("BUY_DOLLARS_ERROR")
    }

    override fun trackErrorUSDSell() {
        log("SELL_DOLLARS_ERROR")
    }

    override fun trackSuccessUSDBuy() {
        log("BUY_DOLLARS_OK")
    }

    override fun trackSuccessUSDSell() {
        log("SELL_DOLLARS_OK")
    }
}
