/*
 * Sends two onboarding milestones to AppsFlyer as named events: review confirmed and onboarding
 * started. It overrides only these two PymesTracker methods.
 */
package com.zalrilio.android.pymes_onboarding.tracking.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.zalrilio.android.pymes_onboarding.tracking.PymesTracker

class PymesAppsFlyerTracker(
    private val context: Context,
    private val appsFlyerLib: AppsFlyerLib
) : PymesTracker {

    /**
     * Event Name: Pymes: Onboarding Review Confirmed
     * */
    override fun trackReviewConfirmed() {
        // The null value map logs the event with no parameters.
        appsFlyerLib.logEvent(context, "Pymes: Onboarding Review Confirmed", null)
    }

    /**
     * Event Name: Pymes: Onboarding Started
     * */
    override fun trackStarted() {
        appsFlyerLib.logEvent(context, "Pymes: Onboarding Started", null)
    }
}
