/*
 * Reports a user tapping login to Amplitude as one fixed event name, implementing the shared login
 * tracker contract.
 */
package com.zalrilio.android.login.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.login.tracking.LoginTracker

class LoginAmplitudeTracker(private val amplitudeClient: AmplitudeClient) : LoginTracker {

    companion object {}

    override fun trackUserTappedLogin() {
        amplitudeClient.logEvent("Session: Login")
    }
}
