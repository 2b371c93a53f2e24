/*
 * The contract each analytics backend implements to record investment events.
 */
package com.zalrilio.android.investments.tracking

import com.zalrilio.android.common.analytics.Tracker

interface InvestmentsTracker : Tracker {

    fun trackTappedFeatureButton(featureType: String, featureEnabled: Boolean)
}
