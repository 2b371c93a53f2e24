/*
 * Sends each crypto tracking call to Amplitude as a named event. Each method builds a property set
 * with AmplitudePropertiesBuilder, turns it into JSON and logs it under a fixed event name. Every
 * property value is converted to a string before it is added, so booleans arrive as "true" or
 * "false" and numbers arrive as their Kotlin text. The class holds no state besides the client, so
 * calls need no particular order.
 */
package com.zalrilio.crypto.tracking

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class CryptoAmplitudeTracker(private val amplitudeClient: AmplitudeClient) :
  CryptoTracker {
  override fun trackCryptoOrder(
    amount: Double,
    cryptoCurrency: String,
    currency: String,
    sellAll: Boolean,
    manualInput: Boolean,
    orderId: String,
    isBuy: Boolean
  ) {
    // amount.toString() uses Double's text form, so 0.5 is sent as "0.5" but 0.0001 is sent as
    // "1.0E-4".
    val event = AmplitudePropertiesBuilder()
      .put("amount", amount.toString())
      .put("cryptoCurrency", cryptoCurrency)
      .put("currency", currency)
      .put("sellAll", sellAll.toString())
      .put("manualInput", manualInput.toString())
      .put("orderId", orderId)
      .put("isBuy", isBuy.toString())
      .getJson()
    amplitudeClient.logEvent("Crypto: Order Created", event)
  }

  override fun trackCryptoPrice(cryptoCurrency: String) {
    val event = AmplitudePropertiesBuilder()
      .put("cryptoCurrency", cryptoCurrency)
      .getJson()
    // Logged from trackCryptoPrice, which CryptoEvent.TrackSellCryptoSelected calls, so the method
    // name and the event name differ.
    amplitudeClient.logEvent("Crypto: Sell Crypto Selected", event)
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
    val event = AmplitudePropertiesBuilder()
      .put("amount", amount.toString())
      .put("cryptoCurrency", cryptoCurrency)
      .put("currency", currency)
      .put("sellAll", sellAll.toString())
      .put("manualInput", manualInput.toString())
      .put("orderId", orderId)
      .put("isBuy", isBuy.toString())
      .getJson()
    amplitudeClient.logEvent("Crypto: Order Confirmed", event)
  }

  override fun trackCryptoSelected(cryptoCurrency: String) {
    val event = AmplitudePropertiesBuilder()
      .put("cryptoCurrency", cryptoCurrency)
      .getJson()
    amplitudeClient.logEvent("Crypto: Buy Crypto Selected", event)
  }

  override fun trackFtuShown() {
    // Logged without a property object, unlike the other events.
    amplitudeClient.logEvent("Crypto: FTU Shown")
  }

  override fun trackCryptoDetails(cryptoCurrency: String) {
    val event = AmplitudePropertiesBuilder()
      .put("cryptoCurrency", cryptoCurrency)
      .getJson()
    amplitudeClient.logEvent("Crypto: Open Crypto Detail", event)
  }

  override fun trackOrderViewed(orderId: String) {
    val event = AmplitudePropertiesBuilder()
      .put("orderId", orderId)
      .getJson()
    // trackOrderViewed records the preview-expired event and is reached through
    // CryptoEvent.TrackPreviewOrderExpired.
    amplitudeClient.logEvent("Crypto: Preview Order Expired", event)
  }

  override fun trackCryptoFlow(cryptoCurrency: String, fromBuy: Boolean) {
    val event = AmplitudePropertiesBuilder()
      .put("cryptoCurrency", cryptoCurrency)
      .put("fromBuy", fromBuy.toString())
      .getJson()
    // trackCryptoFlow records the manual-input selection, and fromBuy is sent as the text "true"
    // or "false".
    amplitudeClient.logEvent("Crypto: Manual Input Selected", event)
  }

  override fun trackSignup(success: Boolean) {
    val event = AmplitudePropertiesBuilder()
      .put("success", success.toString())
      .getJson()
    amplitudeClient.logEvent("Crypto: Signup", event)
  }
}
