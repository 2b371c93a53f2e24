/*
 * Sends the two Google Pay tracker events to Amplitude under fixed event names. The provisioning
 * event carries a small property object, and the tap event carries none.
 */
package com.zalrilio.android.cards.thalestpc.analytics

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class GooglePayAmplitudeAnalyticsTracker(
    private val amplitudeClient: AmplitudeClient
) : GooglePayTracker {
    override fun trackDebitCardProvisioned(
        success: Boolean,
        errorMessage: String?
    ) {
        val eventProperties = AmplitudePropertiesBuilder().apply {
            // success is stored as the text "true" or "false", not as a boolean.
            put("success", success.toString(), false)
            // error_message is added only when it is non-null, so a successful run usually sends
            // just the success key.
            errorMessage?.let { put("error_message", it, false) }
        }.getJson()
        amplitudeClient.logEvent("GooglePay: Debit Card Provisioned", eventProperties)
    }

    override fun trackAddDebitCardTapped() {
        amplitudeClient.logEvent("GooglePay: Tapped Add Debit Card")
    }

    companion object
}
