/*
 * Sends fake-home and pre-registration events to Amplitude. Each event carries at most one
 * property, built with AmplitudePropertiesBuilder, under either the source or the product key.
 */
package com.zalrilio.android.fakehome.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.android.fakehome.tracking.FakeHomeTracker

class FakeHomeAmplitudeTracker(private val amplitudeClient: AmplitudeClient) : FakeHomeTracker {
    companion object {
        private const val AMP_PROP_KEY_SOURCE = "source"
        private const val AMP_PROP_KEY_PRODUCT = "product"
        private const val AMP_EVENT_KEY_LOGIN = "Preregister: Login"
        private const val AMP_EVENT_KEY_SIGN_UP = "Preregister: Signup"
    }

    override fun trackPreregisterLogin(source: String) {
        val properties = AmplitudePropertiesBuilder().put(AMP_PROP_KEY_SOURCE, source, false)
        amplitudeClient.logEvent(AMP_EVENT_KEY_LOGIN, properties.getJson())
    }

    override fun trackShown() {
        // Uppercasing happens at runtime, so the event is logged as "FAKEHOME: SHOWN", unlike the
        // other events here, which keep their mixed case. It is sent with no properties.
        val eventName = "FakeHome: Shown".uppercase()
        amplitudeClient.logEvent(eventName)
    }

    override fun trackSignUp(source: String) {
        val properties = AmplitudePropertiesBuilder().put(AMP_PROP_KEY_SOURCE, source, false)
        amplitudeClient.logEvent(AMP_EVENT_KEY_SIGN_UP, properties.getJson())
    }

    /**
     * Product taps use the product key, while login and sign-up share the source key.
     */
    override fun trackProductTap(product: String) {
        val properties = AmplitudePropertiesBuilder().put(AMP_PROP_KEY_PRODUCT, product, false)
        amplitudeClient.logEvent("FakeHome: Tapped Product", properties.getJson())
    }
}
