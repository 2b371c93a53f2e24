package com.zalrilio.android.pymes_onboarding.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.android.pymes_onboarding.tracking.PymesTracker

/**
 * Each method logs a fixed event name to Amplitude. Changing one of these strings makes Amplitude
 * record a different event.
 */
class PymesAmplitudeTracker(private val amplitudeClient: AmplitudeClient) : PymesTracker {
    /**
     *
     * Event Name: Pymes: Onboarding Company Data
     * */
    override fun trackCompanyData() {
        amplitudeClient.logEvent("Pymes: Onboarding Company Data")
    }

    /**
     *
     * Event Name: Pymes: Onboarding Address
     * */
    override fun trackAddress() {
        amplitudeClient.logEvent("Pymes: Onboarding Address")
    }

    /**
     *
     * Event Name: Pymes: Onboarding dropout
     * */
    override fun trackDropout() {
        amplitudeClient.logEvent("Pymes: Onboarding dropout")
    }

    /**
     *
     * Event Name: Pymes: Onboarding Gross Income Category
     * */
    override fun trackGrossIncomeCategory(
        type: String,
        title: String,
        subtitle: String?,
        description: String?,
        needsDocumentation: Boolean
    ) {
        // A null subtitle or description is sent as an empty string, and the flag as "true" or
        // "false". Every property key is always present, and the keys must stay exactly as spelled
        // here.
        AmplitudePropertiesBuilder()
            .put("type", type)
            .put("title", title)
            .put("subtitle", subtitle ?: "")
            .put("description", description ?: "")
            .put("needs Documentation", needsDocumentation.toString())
            .getJson().let { properties ->
                amplitudeClient.logEvent("Pymes: Onboarding Gross Income Category", properties)
            }
    }

    /**
     *
     * Event Name: Pymes: Onboarding Review Confirmed
     * */
    override fun trackReviewConfirmed() {
        amplitudeClient.logEvent("Pymes: Onboarding Review Confirmed")
    }

    /**
     *
     * Event Name: Pymes: Pending Documentation Submitted
     * */
    override fun trackPendingDocumentationSubmitted() {
        amplitudeClient.logEvent("Pymes: Pending Documentation Submitted")
    }

    /**
     *
     * Event Name: Pymes: Account State
     * */
    override fun trackAccountState(state: String) {
        // The state is uppercased so that "pending" and "Pending" are logged as one value.
        // Kotlin's uppercase() ignores the device locale.
        AmplitudePropertiesBuilder()
            .put("state", state.uppercase())
            .getJson().let { properties ->
                amplitudeClient.logEvent("Pymes: Account State", properties)
            }
    }

    /**
     *
     * Event Name: Pymes: Onboarding Category
     * */
    override fun trackOnboardingCategory(title: String) {
        // The title is uppercased so that differences in casing don't split this property's
        // values.
        AmplitudePropertiesBuilder()
            .put("title", title.uppercase())
            .getJson().let { properties ->
                amplitudeClient.logEvent("Pymes: Onboarding Category", properties)
            }
    }

    /**
     * Event Name: Pymes: Onboarding FTU
     * */
    override fun trackFtu() {
        amplitudeClient.logEvent("Pymes: Onboarding FTU")
    }

    /**
     * Event Name: Pymes: Onboarding Started
     * */
    override fun trackStarted() {
        amplitudeClient.logEvent("Pymes: Onboarding Started")
    }

    /**
     * Event Name: Pymes: Onboarding Inscription Number
     * */
    override fun trackInscriptionNumber() {
        amplitudeClient.logEvent("Pymes: Onboarding Inscription Number")
    }

    /**
     * Event Name: Pymes: Pending Documentation Started
     * */
    override fun trackPendingDocumentationStarted() {
        amplitudeClient.logEvent("Pymes: Pending Documentation Started")
    }

    /**
     * Event Name: Pymes: Onboarding Subcategory
     * */
    override fun trackOnboardingSubcategory(id: String, title: String) {
        // Only the title is uppercased; the id is sent exactly as given.
        AmplitudePropertiesBuilder()
            .put("id", id)
            .put("title", title.uppercase())
            .getJson().let { properties ->
                amplitudeClient.logEvent("Pymes: Onboarding Subcategory", properties)
            }
    }
}
