/*
 * Sends deposit events to Amplitude: each method builds a JSON property set with
 * AmplitudePropertiesBuilder and logs it under a fixed event name. The names and property keys
 * used here are what the events are reported under.
 */
package com.zalrilio.android.depositwithdraw.analytics

import android.content.Context
import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class DepositWithdrawAmplitudeTracker(
    private val amplitudeClient: AmplitudeClient
) : DepositWithdrawTracker {

    override fun trackServiceSelected(context: Context, service: String) {
        val properties = AmplitudePropertiesBuilder()
            .put("service", service)
        amplitudeClient.logEvent("Deposit: Select Service", properties.getJson())
    }

    /**
     * The amount is logged exactly as the string it is given, with no parsing or formatting.
     */
    override fun trackTokenGenerated(context: Context, type: String, amount: String) {
        val properties = AmplitudePropertiesBuilder()
            .put("type", type)
            .put("amount", amount)
        amplitudeClient.logEvent("Deposit: Generate Token", properties.getJson())
    }
}
