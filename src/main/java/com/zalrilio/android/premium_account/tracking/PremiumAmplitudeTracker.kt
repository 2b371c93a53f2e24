/*
 * Sends premium-plan analytics to Amplitude, one named event per PremiumTracker method. Each
 * method copies its arguments into an AmplitudePropertiesBuilder, converting booleans to strings,
 * then logs the event with the resulting JSON.
 */
package com.zalrilio.android.premium_account.tracking

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class PremiumAmplitudeTracker(private val amplitudeClient: AmplitudeClient) : PremiumTracker {

    override fun trackHomePlans(flowName: String, isSubscribed: Boolean, isSalaryBonus: Boolean) {
        // flowName is passed with an extra false flag, unlike the other properties.
        val props = AmplitudePropertiesBuilder()
            .put("flowName", flowName, false)
            .put("isSubscribed", isSubscribed.toString())
            .put("isSalaryBonus", isSalaryBonus.toString())
        amplitudeClient.logEvent("Plans: Start", props.getJson())
    }

    override fun trackTypecheckSection() {
        // Logged with no properties, since the interface method takes no arguments.
        amplitudeClient.logEvent("Plans: Typecheck section")
    }

    override fun trackUnsubscribePlan(
        planId: String,
        isSalaryBonus: Boolean,
        success: Boolean,
        errorCode: Long?
    ) {
        // A null errorCode becomes the string "null" through Kotlin's nullable toString, so the
        // property is always present.
        val props = AmplitudePropertiesBuilder()
            .put("planId", planId)
            .put("isSalaryBonus", isSalaryBonus.toString())
            .put("success", success.toString())
            .put("errorCode", errorCode.toString())
        amplitudeClient.logEvent("Plans: Unsubscribe", props.getJson())
    }

    override fun trackPlanSubscription(
        flowName: String,
        isSalaryBonus: Boolean,
        planId: String,
        success: Boolean,
        errorCode: Long?
    ) {
        // Same property set as the unsubscribe event plus flowName; a successful call would
        // typically pass a null errorCode, recorded as "null".
        val props = AmplitudePropertiesBuilder()
            .put("flowName", flowName, false)
            .put("isSalaryBonus", isSalaryBonus.toString())
            .put("planId", planId)
            .put("success", success.toString())
            .put("errorCode", errorCode.toString())
        amplitudeClient.logEvent("Plans: Subscription", props.getJson())
    }
}
