/*
 * Declares one callback per onboarding event, which the matching PymesEvent variant calls. An
 * implementation receives only the events whose methods it overrides.
 */
package com.zalrilio.android.pymes_onboarding.tracking

import com.zalrilio.android.common.analytics.Tracker

// Every event is a no-op by default; trackers override only the ones they report.
interface PymesTracker : Tracker {
    fun trackStarted() {}
    fun trackOnboardingCategory(title: String) {}
    fun trackFtu() {}
    fun trackCompanyData() {}
    fun trackInscriptionNumber() {}
    fun trackPendingDocumentationStarted() {}
    fun trackPendingDocumentationSubmitted() {}
    fun trackAddress() {}
    fun trackDropout() {}
    fun trackAccountState(state: String) {}
    fun trackOnboardingSubcategory(id: String, title: String) {}
    /**
     * The nullable subtitle and description match the event's fields, so an override must handle
     * null for either one.
     */
    fun trackGrossIncomeCategory(
        type: String,
        title: String,
        subtitle: String?,
        description: String?,
        needsDocumentation: Boolean
    ) {}
    fun trackReviewConfirmed() {}
}
