/*
 * Sends recover-selfie user taps to Amplitude as events with fixed names through the injected
 * AmplitudeClient. Three taps send bare events, and only the set-PIN tap adds a property.
 */
package com.zalrilio.android.recover_selfie.tracking.crashlytics

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieTracker

class RecoverSelfieAmplitudeTracker(
    private val amplitudeClient: AmplitudeClient
) : RecoverSelfieTracker {

    override fun onSendEmailTapped() {
        amplitudeClient.logEvent("Recover: Send Email")
    }

    override fun onRedeemTapped() {
        amplitudeClient.logEvent("Recover: Redeem")
    }

    override fun onUploadVideoTapped() {
        amplitudeClient.logEvent("Recover: Upload")
    }

    override fun onSetPinTapped(times: Int) {
        // The count goes in as a string under KEY_TIMES. logEvent runs inside run so that getJson
        // reads this builder after the put, so times 3 is sent as "3".
        AmplitudePropertiesBuilder().run {
            put(KEY_TIMES, times.toString())
            amplitudeClient.logEvent("Recover: Set Pin", getJson())
        }
    }

    companion object {
        const val KEY_TIMES = "times"
    }
}
