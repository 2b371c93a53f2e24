/*
 * Reports promotion events to Amplitude by logging a fixed event name through the injected client.
 */
package com.zalrilio.android.promotions.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.promotions.tracking.PromotionsTracker

class PromotionsAmplitudeTracker(private val amplitudeClient: AmplitudeClient) : PromotionsTracker {

    override fun trackPromotionsShown() {
        // Logged without event properties, so only this name identifies the event.
        amplitudeClient.logEvent("Promotions: Shown")
    }

    companion object
}
