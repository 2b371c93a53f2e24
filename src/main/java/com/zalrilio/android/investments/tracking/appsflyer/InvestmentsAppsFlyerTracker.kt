/*
 * Logs the investments feature-button tap to AppsFlyer under the same sanitized event name the
 * Firebase tracker uses.
 */
package com.zalrilio.android.investments.tracking.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.zalrilio.android.investments.tracking.InvestmentsTracker

class InvestmentsAppsFlyerTracker(
    private val appsFlyerLib: AppsFlyerLib,
    private val context: Context
) : InvestmentsTracker {

    override fun trackTappedFeatureButton(featureType: String, featureEnabled: Boolean) {
        // featureEnabled stays a Boolean in this map, unlike the text form the other trackers
        // send.
        val data = mapOf(
            "featureType" to featureType,
            "featureEnabled" to featureEnabled
        )
        // The context given at construction is reused on every call.
        appsFlyerLib.logEvent(context, GoogleAnalyticsSanitizer.sanitize("Investments: Tapped Feature Button"),
            data
        )
    }
}
