/*
 * Declares the crypto analytics events a tracker can receive, on top of the shared Tracker type.
 */
package com.zalrilio.crypto.tracking

import com.zalrilio.android.common.analytics.Tracker

interface CryptoTracker : Tracker {
    fun trackSignup(success: Boolean)
    fun trackFtuShown()
    fun trackOrderConfirmed(
        amount: Double,
        cryptoCurrency: String,
        currency: String,
        sellAll: Boolean,
        manualInput: Boolean,
        orderId: String,
        isBuy: Boolean
    )
    /**
     * From here on every method has an empty default body, so implementers must handle the three
     * methods above but ignore these events unless they override them.
     */
    fun trackCryptoOrder(
        amount: Double,
        cryptoCurrency: String,
        currency: String,
        sellAll: Boolean,
        manualInput: Boolean,
        orderId: String,
        isBuy: Boolean) {}
    fun trackCryptoSelected(cryptoCurrency: String) {}
    fun trackCryptoDetails(cryptoCurrency: String) {}
    fun trackOrderViewed(orderId: String) {}
    fun trackCryptoFlow(cryptoCurrency: String, fromBuy: Boolean) {}
    fun trackCryptoPrice(cryptoCurrency: String) {}
}
