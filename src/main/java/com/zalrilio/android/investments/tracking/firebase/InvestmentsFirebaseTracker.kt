/*
 * Records the investments feature-button tap in Firebase Analytics, with the readable event name
 * passed through the shared Google Analytics sanitizer.
 */
package com.zalrilio.android.investments.tracking.firebase

import com.zalrilio.android.common.analytics.google.GoogleAnalyticsParametersBuilder
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.zalrilio.android.investments.tracking.InvestmentsTracker
import com.google.firebase.analytics.FirebaseAnalytics

class InvestmentsFirebaseTracker(
    private val analytics: FirebaseAnalytics
) : InvestmentsTracker {

    override fun trackTappedFeatureButton(featureType: String, featureEnabled: Boolean) {
        // Both fields go in as string parameters, so featureEnabled is stored as the text "true"
        // or "false" and not as a Boolean value.
        analytics.logEvent(
            GoogleAnalyticsSanitizer.sanitize("Investments: Tapped Feature Button"),
            GoogleAnalyticsParametersBuilder()
                .putString("featureType", featureType)
                .putString("featureEnabled", featureEnabled.toString())
                .build()
        )
    }
}
