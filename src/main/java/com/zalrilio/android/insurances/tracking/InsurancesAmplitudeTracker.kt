/*
 * Maps each InsurancesTracker callback to one Amplitude event: every method logs a fixed event
 * name with a JSON properties object built by AmplitudePropertiesBuilder. Most events carry a
 * single "type" property; signup adds "success", FAQ adds "source", and the feature-entry event
 * carries only "source". The class holds no state beyond the injected AmplitudeClient, so the
 * methods can be called in any order.
 */
package com.zalrilio.android.insurances.tracking

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class InsurancesAmplitudeTracker(private val amplitudeClient: AmplitudeClient) : InsurancesTracker {
    /**
     * The event-name literal is what Amplitude records, so editing it starts a separate event from
     * the old name.
     */
    override fun trackTappedWhatsapp(type: String) {
        amplitudeClient.logEvent(
            "Insurances: Tapped Whatsapp",
            AmplitudePropertiesBuilder().put(
                "type",
                type,
                false
            ).getJson()
        )
    }

    /**
     * The Boolean is sent as the text "true" or "false" through the two-argument put, unlike the
     * type property that follows with the extra false flag.
     */
    override fun trackSignup(success: Boolean, type: String) {
        amplitudeClient.logEvent(
            "Insurances: Signup",
            AmplitudePropertiesBuilder().put("success", success.toString()).put(
                "type",
                type,
                false
            ).getJson()
        )
    }

    override fun trackTappedUnsubscribe(type: String) {
        amplitudeClient.logEvent(
            "Insurances: Tapped Unsubscribe",
            AmplitudePropertiesBuilder().put(
                "type",
                type,
                false
            ).getJson()
        )
    }

    override fun trackOpenedInsuranceDetail(type: String) {
        amplitudeClient.logEvent(
            "Insurances: Opened Insurance Detail",
            AmplitudePropertiesBuilder().put(
                "type",
                type,
                false
            ).getJson()
        )
    }

    override fun trackUserEnteredFeature(source: String) {
        amplitudeClient.logEvent(
            "Insurances: User Entered Feature",
            AmplitudePropertiesBuilder().put(
                "source",
                source,
                false
            ).getJson()
        )
    }

    override fun trackTappedDownloadPolicy(type: String) {
        amplitudeClient.logEvent(
            "Insurances: Tapped Download Policy",
            AmplitudePropertiesBuilder().put(
                "type",
                type,
                false
            ).getJson()
        )
    }

    override fun trackTappedReport(type: String) {
        amplitudeClient.logEvent(
            "Insurances: Tapped Report",
            AmplitudePropertiesBuilder().put(
                "type",
                type,
                false
            ).getJson()
        )
    }

    /**
     * Two put calls are chained on the same builder, so one event carries both source and type.
     */
    override fun trackTappedFAQ(source: String, type: String) {
        amplitudeClient.logEvent(
            "Insurances: Tapped FAQ",
            AmplitudePropertiesBuilder().put(
                "source",
                source,
                false
            ).put("type", type, false).getJson()
        )
    }

    override fun trackTappedCallcenter(type: String) {
        amplitudeClient.logEvent(
            "Insurances: Tapped Callcenter",
            AmplitudePropertiesBuilder().put(
                "type",
                type,
                false
            ).getJson()
        )
    }

    override fun trackUserOpenedTYC(type: String) {
        amplitudeClient.logEvent(
            "Insurances: User Opened TYC",
            AmplitudePropertiesBuilder().put(
                "type",
                type,
                false
            ).getJson()
        )
    }

    /**
     * As in every method here, a new builder is made per call, so properties from one event never
     * carry into the next.
     */
    override fun trackPreviewShown(type: String) {
        amplitudeClient.logEvent(
            "Insurances: Preview Shown",
            AmplitudePropertiesBuilder().put(
                "type",
                type,
                false
            ).getJson()
        )
    }

}
