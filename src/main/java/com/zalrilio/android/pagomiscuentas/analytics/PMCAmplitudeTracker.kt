/*
 * Sends the automatic payment enrollment events and bill payment events to Amplitude. Each method
 * builds a fresh property set and logs one named event. The other PMCTracker events keep their
 * empty defaults.
 */
package com.zalrilio.android.pagomiscuentas.analytics

import android.content.Context
import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class PMCAmplitudeTracker(private val amplitudeClient: AmplitudeClient) : PMCTracker {

    override fun trackServiceEnrolled(service: String) {
        val builder = AmplitudePropertiesBuilder()
        builder.put("service", service, false)
        amplitudeClient.logEvent("Automatic Payment: Service Enrolled", builder.getJson())
    }

    override fun trackServiceUnenrolled(service: String) {
        val builder = AmplitudePropertiesBuilder()
        builder.put("service", service, false)
        amplitudeClient.logEvent("Automatic Payment: Service Unenrolled", builder.getJson())
    }

    override fun trackUserPayedBill(
        context: Context,
        companyName: String,
        amount: Double,
        categoryName: String
    ) {
        val builder = AmplitudePropertiesBuilder()
        // The amount is sent as text, so 1500.0 is logged as "1500.0".
        builder.put("amount", amount.toString())
        // The context parameter is not used; only the three values become event properties.
        builder.put("company", companyName)
        builder.put("category", categoryName)
        amplitudeClient.logEvent("Utilities: Payment", builder.getJson())
    }
}
