/*
 * Reports the same two onboarding milestones to Firebase Analytics as the AppsFlyer tracker does,
 * and overrides only those two PymesTracker methods. Each readable event name goes through
 * GoogleAnalyticsSanitizer.sanitize before it is logged.
 */
package com.zalrilio.android.pymes_onboarding.tracking.firebase

import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.zalrilio.android.pymes_onboarding.tracking.PymesTracker
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class PymesFirebaseAnalyticsTracker : PymesTracker {

    /**
     * Event Name: Pymes: Onboarding Review Confirmed
     * */
    override fun trackReviewConfirmed() {
        // A null Bundle logs the event without parameters.
        Firebase.analytics.logEvent(
            GoogleAnalyticsSanitizer.sanitize("Pymes: Onboarding Review Confirmed"),
            null
        )
    }

    /**
     * Event Name: Pymes: Onboarding Started
     * */
    override fun trackStarted() {
        Firebase.analytics.logEvent(
            GoogleAnalyticsSanitizer.sanitize("Pymes: Onboarding Started"),
            null
        )
    }
}
