/*
 * Models crypto analytics events as immutable values that each know which CryptoTracker method to
 * call. A caller builds an event with its data, and track forwards those fields unchanged to the
 * tracker. Each implementation, such as the Amplitude or AppsFlyer tracker, then decides how to
 * record it. The Context argument is part of the Trackable signature and is not used by any event
 * shown.
 */
package com.zalrilio.crypto.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class CryptoEvent : Trackable<CryptoTracker> {

  data class TrackOrderCreated(
    val amount: Double,
    val cryptoCurrency: String,
    val currency: String,
    val sellAll: Boolean,
    val manualInput: Boolean,
    val orderId: String,
    val isBuy: Boolean
  ) : CryptoEvent() {
    /**
     * Named arguments keep the seven fields in the right slots, since several Strings and Booleans
     * would swap silently if passed by position.
     */
    override fun track(tracker: CryptoTracker, context: Context) =
      tracker.trackCryptoOrder(
        amount = amount,
        cryptoCurrency = cryptoCurrency,
        currency = currency,
        sellAll = sellAll,
        manualInput = manualInput,
        orderId = orderId,
        isBuy = isBuy
      )
  }

  data class TrackOrderConfirmed(
    val amount: Double,
    val cryptoCurrency: String,
    val currency: String,
    val sellAll: Boolean,
    val manualInput: Boolean,
    val orderId: String,
    val isBuy: Boolean
  ) : CryptoEvent() {
    override fun track(tracker: CryptoTracker, context: Context) =
      tracker.trackOrderConfirmed(
        amount = amount,
        cryptoCurrency = cryptoCurrency,
        currency = currency,
        sellAll = sellAll,
        manualInput = manualInput,
        orderId = orderId,
        isBuy = isBuy
      )
  }

  data class TrackOpenCryptoDetail(val cryptoCurrency: String) : CryptoEvent() {
    override fun track(tracker: CryptoTracker, context: Context) =
      tracker.trackCryptoDetails(cryptoCurrency)
  }

  data class TrackSellCryptoSelected(val cryptoCurrency: String) : CryptoEvent() {
    /**
     * Sell selection goes to trackCryptoPrice, not to a sell-named method.
     */
    override fun track(tracker: CryptoTracker, context: Context) =
      tracker.trackCryptoPrice(cryptoCurrency)
  }

  data class TrackBuyCryptoSelected(val cryptoCurrency: String) : CryptoEvent() {
    override fun track(tracker: CryptoTracker, context: Context) =
      tracker.trackCryptoSelected(cryptoCurrency)
  }

  /**
   * An object because the event carries no data, so every use is the same instance.
   */
  object TrackFtuShow : CryptoEvent() {
    override fun track(tracker: CryptoTracker, context: Context) = tracker.trackFtuShown()
  }

  data class TrackManualInputSelected(val cryptoCurrency: String, val fromBuy: Boolean) : CryptoEvent() {
    override fun track(tracker: CryptoTracker, context: Context) =
      tracker.trackCryptoFlow(cryptoCurrency, fromBuy)
  }

  data class TrackSignup(val success: Boolean): CryptoEvent() {
    override fun track(tracker: CryptoTracker, context: Context) =
      tracker.trackSignup(success)
  }

  data class TrackPreviewOrderExpired(val orderId: String) : CryptoEvent() {
    /**
     * Preview expiry is routed to trackOrderViewed.
     */
    override fun track(tracker: CryptoTracker, context: Context) =
      tracker.trackOrderViewed(orderId)
  }
}
