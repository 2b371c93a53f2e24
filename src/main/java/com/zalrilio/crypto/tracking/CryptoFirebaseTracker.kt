/*
 * Sends crypto signup, first-time-use and order-confirmation events to Firebase Analytics as the
 * Firebase implementation of CryptoTracker. Each overridden method either builds a parameter
 * bundle with GoogleAnalyticsParametersBuilder or passes none, then logs it under a fixed event
 * name from the companion object. The other CryptoTracker methods keep their empty default bodies,
 * so those events are dropped here.
 */
package com.zalrilio.crypto.tracking

import com.zalrilio.android.common.analytics.google.GoogleAnalyticsParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class CryptoFirebaseTracker() : CryptoTracker {

    companion object {
        private const val EVENT_CRYPTO_SIGNUP = "Crypto_Signup"
        private const val EVENT_CRYPTO_FTU_SHOWN = "Crypto_FTU_Shown"
        private const val EVENT_CRYPTO_ORDER_CONFIRMED = "Crypto_Order_Confirmed"

        private const val PARAM_AMOUNT = "amount"
        private const val PARAM_MANUAL_INPUT = "manualInput"
        private const val PARAM_SELL_ALL = "sellAll"
        private const val PARAM_IS_BUY = "isBuy"
        private const val PARAM_CRYPTO_CURRENCY = "cryptoCurrency"
        private const val PARAM_ORDER_ID = "orderId"
        private const val PARAM_CURRENCY = "currency"
    }

    /**
     * The success flag is sent as the string "true" or "false", not as a typed boolean.
     */
    override fun trackSignup(success: Boolean) {
        val bundle = GoogleAnalyticsParametersBuilder()
            .putString(PARAM_AMOUNT, success.toString())
            .build()
        Firebase.analytics.logEvent(EVENT_CRYPTO_SIGNUP, bundle)
    }

    /**
     * Logged with no parameters, so only the event name reaches Firebase.
     */
    override fun trackFtuShown() {
        Firebase.analytics.logEvent(EVENT_CRYPTO_FTU_SHOWN, null)
    }

    override fun trackOrderConfirmed(
        amount: Double,
        cryptoCurrency: String,
        currency: String,
        sellAll: Boolean,
        manualInput: Boolean,
        orderId: String,
        isBuy: Boolean
    ) {
        // Only amount keeps a numeric type; the three booleans become strings, e.g. sellAll=false
        // and isBuy=true are sent as "false" and "true".
        val bundle = GoogleAnalyticsParametersBuilder()
            .putDouble(PARAM_AMOUNT, amount)
            .putString(PARAM_CRYPTO_CURRENCY, cryptoCurrency)
            .putString(PARAM_CURRENCY, currency)
            .putString(PARAM_SELL_ALL, sellAll.toString())
            .putString(PARAM_MANUAL_INPUT, manualInput.toString())
            .putString(PARAM_ORDER_ID, orderId)
            .putString(PARAM_IS_BUY, isBuy.toString())
            .build()
        Firebase.analytics.logEvent(EVENT_CRYPTO_ORDER_CONFIRMED, bundle)
    }
}
