/*
 * Replaces each run of colons or whitespace with a single underscore, so "Home: Main Screen"
 * becomes "Home_Main_Screen".
 */
package com.zalrilio.android.common.analytics.google

class GoogleAnalyticsSanitizer {

    companion object {
        fun sanitize(trackLabel: String) = trackLabel.replace(Regex("[:\\s]+"), "_")
    }
}
