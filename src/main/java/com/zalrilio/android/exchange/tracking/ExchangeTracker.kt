/*
 * Receives exchange analytics calls from ExchangeEvent. Every method has an empty default body, so
 * an implementation overrides only the events it reports and ignores the rest. Adding a method
 * here keeps existing trackers compiling.
 */
package com.zalrilio.android.exchange.tracking

import com.zalrilio.android.common.analytics.Tracker

interface ExchangeTracker : Tracker {
    fun trackErrorUSDBuy() {}
    fun trackSuccessUSDSell() {}
    fun trackEmptyBuyUSDClicked() {}
    fun trackExchangeRatesRequestError() {}
    fun trackError(exception: Exception) {}
    fun trackSuccessUSDBuy() {}
    fun trackUserTappedCurrencyExchange(action: String, amount: Double) {}
    fun trackSellUSDClicked() {}
    fun trackBuyUSDClicked() {}
    fun trackExchangeRatesRequestSuccess() {}
    fun trackExchangeArsToUSDSimulation(amount: String) {}
    fun trackExchangeArsToUSD(amount: String) {}
    fun trackErrorUSDSell() {}
}
