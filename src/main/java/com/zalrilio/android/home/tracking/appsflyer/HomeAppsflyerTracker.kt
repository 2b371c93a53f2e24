/*
 * Forwards only the QR-scanner-opened event to AppsFlyer, using the injected Context and an event
 * name passed through GoogleAnalyticsSanitizer.
 */
package com.zalrilio.android.home.tracking.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.zalrilio.android.home.tracking.HomeTracker

class HomeAppsflyerTracker(
    private val appsFlyerLib: AppsFlyerLib,
    private val context: Context
) : HomeTracker {

    override fun onQrOpened() {
        // A null value map means the event carries only its name.
        appsFlyerLib.logEvent(
            context,
            GoogleAnalyticsSanitizer.sanitize("QR: Opened QR Scanner"),
            null
        )
    }

    companion object
}
