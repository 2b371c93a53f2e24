/*
 * Declares one analytics method per insurance event; each InsurancesEvent subclass calls exactly
 * one of these, so adding an event means adding a method here and implementing it in every
 * tracker.
 */
package com.zalrilio.android.insurances.tracking

import com.zalrilio.android.common.analytics.Tracker

interface InsurancesTracker : Tracker {
    fun trackUserEnteredFeature(source: String)
    fun trackTappedWhatsapp(type: String)
    fun trackSignup(success: Boolean, type: String)
    fun trackTappedUnsubscribe(type: String)
    fun trackOpenedInsuranceDetail(type: String)
    fun trackTappedDownloadPolicy(type: String)
    fun trackTappedReport(type: String)
    fun trackTappedFAQ(source: String, type: String)
    fun trackTappedCallcenter(type: String)
    fun trackUserOpenedTYC(type: String)
    fun trackPreviewShown(type: String)
}
