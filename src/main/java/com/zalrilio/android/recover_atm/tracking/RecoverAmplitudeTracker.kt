/*
 * Reports recovery events to Amplitude. A chosen recovery mode and an invalid ATM code each log a
 * "Recover" event with one property holding the given text. Success logs a separate event with no
 * properties. The Context argument is not used, and trackError is not overridden, so errors keep
 * the interface's no-op here.
 */
package com.zalrilio.android.recover_atm.tracking

import android.content.Context
import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class RecoverAmplitudeTracker(private val amplitudeClient: AmplitudeClient) :
    RecoverTracker {

    override fun trackRecoveryMode(context: Context, option: String) {
        val properties = AmplitudePropertiesBuilder()
        properties.put("Recovery mode", option)
        amplitudeClient.logEvent("Recover", properties.getJson())
    }

    override fun trackInvalidAtmCode(context: Context, errorMessage: String) {
        val properties = AmplitudePropertiesBuilder()
        properties.put("Atm invalid code", errorMessage)
        amplitudeClient.logEvent("Recover", properties.getJson())
    }

    override fun trackSuccess(context: Context) {
        amplitudeClient.logEvent("Recover: Success atm")
    }
}
