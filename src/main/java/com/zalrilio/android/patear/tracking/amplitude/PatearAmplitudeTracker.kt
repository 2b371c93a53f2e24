/*
 * Logs Patear analytics events to Amplitude, turning each tracker call into a named event with a
 * JSON properties object.
 */
package com.zalrilio.android.patear.tracking.amplitude

import androidx.annotation.Keep
import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.android.patear.tracking.PatearTracker

@Keep
class PatearAmplitudeTracker(
    private val amplitudeClient: AmplitudeClient
) : PatearTracker {
    override fun trackPatearToggle(isEnabled: Boolean) {
        val event = "Patear: Toggle enabled"

        // The flag is sent as the string "true" or "false", not as a JSON boolean.
        AmplitudePropertiesBuilder()
            .put("isEnabled", isEnabled.toString())
            .also {
                amplitudeClient.logEvent(event, it.getJson())
            }
    }

    override fun trackOnBoardingComplete() {
        val event = "Patear: Suscribed"
        // No properties are put before logging.
        AmplitudePropertiesBuilder()
            .also {
                amplitudeClient.logEvent(event, it.getJson())
            }
    }
}
