/*
 * Sends each fake-home sign-up or login click to Firebase Analytics as a fixed event name, passed
 * through the shared sanitizer, with no event parameters.
 */
package com.zalrilio.android.fakehome.tracking.analytics

import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.zalrilio.android.fakehome.tracking.FakeHomeTracker
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FakeHomeAnalyticsTracker : FakeHomeTracker {
    override fun trackPreregisterLogin(source: String) {
        // The name is sanitized on every call, not stored once.
        Firebase.analytics.logEvent(GoogleAnalyticsSanitizer.sanitize("LOGIN_CLICK"), null)
    }

    override fun trackSignUp(source: String) {
        Firebase.analytics.logEvent(GoogleAnalyticsSanitizer.sanitize("SIGNUP_CLICK"), null)
    }

    companion object
}
