/*
 * Records the investments feature-button tap in Amplitude, with the feature type and enabled flag
 * as JSON event properties.
 */
package com.zalrilio.android.investments.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.android.investments.tracking.InvestmentsTracker

class InvestmentsAmplitudeTracker(
    private val amplitudeClient: AmplitudeClient
) : InvestmentsTracker {

    /**
     * The event name is passed as written, without the sanitizing step that the AppsFlyer and
     * Firebase trackers apply to the same name.
     */
    override fun trackTappedFeatureButton(featureType: String, featureEnabled: Boolean) {
        // featureEnabled is sent as the string "true" or "false", matching the Firebase tracker.
        amplitudeClient.logEvent(
            "Investments: Tapped Feature Button",
            AmplitudePropertiesBuilder()
                .put("featureType", featureType)
                .put("featureEnabled", featureEnabled.toString())
                .getJson()
        )
    }
}
