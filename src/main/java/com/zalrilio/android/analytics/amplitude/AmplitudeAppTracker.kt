/*
 * Implements AppTracker with an injected Amplitude client: it sets the user id and logs support
 * taps as a named event.
 */
package com.zalrilio.android.analytics.amplitude

import android.content.Context

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.analytics.AppTracker

class AmplitudeAppTracker(
    private val amplitudeClient: AmplitudeClient
) : AppTracker {
    override fun setUserIdentifier(context: Context, id: String) {
        amplitudeClient.setUserId(id)
    }

    override fun onUserTappedSupport(context: Context) {
        amplitudeClient.logEvent("Account: Support")
    }

    override fun reset() {
        // Reset only clears the user id by passing null. The Amplitude client and its other
        // settings stay as they are.
        amplitudeClient.setUserId(null)
    }
}
