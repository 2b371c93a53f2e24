/*
 * Forwards some crypto events to AppsFlyer and leaves the rest to CryptoTracker's default
 * implementations. Only order confirmation, signup and first-time-use display are logged here.
 * Each one goes under its own constant event name, together with the stored context. Unlike the
 * Amplitude tracker, values go into the event map with their own types rather than as strings.
 */
package com.zalrilio.crypto.tracking

import android.content.Context
import com.appsflyer.AppsFlyerLib

class CryptoAppsFlyerTracker(
  private val appsFlyerTracker: AppsFlyerLib,
  private val context: Context
) : CryptoTracker {
  companion object {
    private const val CRYPTO_ORDER_CONFIRMED = "Crypto_Order_Confirmed"
    private const val CRYPTO_SIGNUP = "Crypto_Signup"
    private const val CRYPTO_FTU_SHOWN = "Crypto_FTU_Shown"

    /**
     * These property keys match the names used in the Amplitude tracker's events.
     */
    private const val AMOUNT = "amount"
    private const val CURRENCY = "currency"
    private const val CRYPTO_CURRENCY = "cryptoCurrency"
    private const val SELL_ALL = "sellAll"
    private const val MANUAL_INPUT = "manualInput"
    private const val ORDER_ID = "orderId"
    private const val IS_BUY = "isBuy"
    private const val SUCCESS = "success"
  }

  override fun trackCryptoOrder(
    amount: Double,
    cryptoCurrency: String,
    currency: String,
    sellAll: Boolean,
    manualInput: Boolean,
    orderId: String,
    isBuy: Boolean
  ) {
    // Calling super keeps CryptoTracker's default behaviour for this event and adds no AppsFlyer
    // call here.
    super.trackCryptoOrder(amount, cryptoCurrency, currency, sellAll, manualInput, orderId, isBuy)
  }

  override fun trackCryptoPrice(cryptoCurrency: String) {
    super.trackCryptoPrice(cryptoCurrency)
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
    // amount stays a Double and the flags stay Booleans, so AppsFlyer receives typed values.
    val eventValues = mapOf(
      AMOUNT to amount,
      CRYPTO_CURRENCY to cryptoCurrency,
      CURRENCY to currency,
      SELL_ALL to sellAll,
      MANUAL_INPUT to manualInput,
      ORDER_ID to orderId,
      IS_BUY to isBuy
    )
    appsFlyerTracker.logEvent(context, CRYPTO_ORDER_CONFIRMED, eventValues)
  }

  override fun trackCryptoSelected(cryptoCurrency: String) {
    super.trackCryptoSelected(cryptoCurrency)
  }

  override fun trackFtuShown() {
    // Passes null because this event carries no values.
    appsFlyerTracker.logEvent(context, CRYPTO_FTU_SHOWN, null)
  }

  override fun trackCryptoDetails(cryptoCurrency: String) {
    super.trackCryptoDetails(cryptoCurrency)
  }

  override fun trackOrderViewed(orderId: String) {
    super.trackOrderViewed(orderId)
  }

  override fun trackCryptoFlow(cryptoCurrency: String, fromBuy: Boolean) {
    super.trackCryptoFlow(cryptoCurrency, fromBuy)
  }

  override fun trackSignup(success: Boolean) {
    // The signup result is the only value, sent as a Boolean under the success key.
    appsFlyerTracker.logEvent(context, CRYPTO_SIGNUP, mapOf(SUCCESS to success))
  }
}
