/*
 * Sends each currency-exchange tap to Amplitude as a single event through the injected client,
 * with the action and the amount as string properties.
 */
package com.zalrilio.android.exchange.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.android.exchange.tracking.ExchangeTracker

class ExchangeAmplitudeTracker constructor(
    private val amplitudeClient: AmplitudeClient
) : ExchangeTracker {

    override fun trackUserTappedCurrencyExchange(
        action: String,
        amount: Double,
    ) {
        AmplitudePropertiesBuilder().apply {
            put("action", action)
            // The Double is sent as its Kotlin text form, so 1500.0 arrives as "1500.0", not
            // "1500".
            put("amount", amount.toString())
        }.getJson().let {
            // The event name is passed unsanitized here, unlike the Firebase and AppsFlyer
            // trackers, which send the same text through the sanitizer.
            amplitudeClient.logEvent(
                "Investments: Currency Exchange",
                it
            )
        }
    }
}
