/*
 * Sends only the loan tap to Firebase Analytics, with the event name passed through
 * GoogleAnalyticsSanitizer and no parameters attached.
 */
package com.zalrilio.android.home.tracking.analytics

import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.zalrilio.android.home.tracking.HomeTracker
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class HomeAnalyticsTracker : HomeTracker {

    override fun onLoanTapped() {
        Firebase.analytics.logEvent(
            GoogleAnalyticsSanitizer.sanitize("Home: Tap Loan"),
            null
        )
    }
}
