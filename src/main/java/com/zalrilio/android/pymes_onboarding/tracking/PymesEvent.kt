/*
 * Models each onboarding analytics event as a variant of a sealed type whose track method forwards
 * to exactly one PymesTracker callback, passing any payload fields through unchanged. Every
 * variant accepts the context parameter, but none of them reads it. Events without data are
 * singleton objects. Events with a payload are data classes, so two instances with equal fields
 * compare equal.
 */
package com.zalrilio.android.pymes_onboarding.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

/**
 * Because the class is sealed, every event type is declared here, so a when over PymesEvent can be
 * exhaustive.
 */
sealed class PymesEvent : Trackable<PymesTracker> {
    object TrackOBPymesStarted : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackStarted()
        }
    }

    data class TrackOnboardingCategory(
        val title: String
    ) : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackOnboardingCategory(title)
        }
    }

    object TrackOBPymesFtu : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackFtu()
        }
    }

    object TrackOBPymesCompanyData : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackCompanyData()
        }
    }

    object TrackOBPymesInscriptionNumber : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackInscriptionNumber()
        }
    }

    object TrackPymesPendingDocumentationStarted : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackPendingDocumentationStarted()
        }
    }

    object TrackPymesPendingDocumentationSubmitted : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackPendingDocumentationSubmitted()
        }
    }

    object TrackOBPymesAdress : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackAddress()
        }
    }

    object TrackOBPymesDropout : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackDropout()
        }
    }

    /**
     * The state string is passed on as given; nothing limits it to known values.
     */
    data class TrackPymesAccountState(
        val state: String
    ) : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackAccountState(state)
        }
    }

    /**
     * Both id and title are required and reach the tracker in the order they are declared.
     */
    data class TrackOnboardingSubcategory(
        val id: String,
        val title: String
    ) : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackOnboardingSubcategory(id, title)
        }
    }

    /**
     * Subtitle and description may be null and are forwarded as null rather than replaced with
     * defaults, so the tracker has to handle their absence.
     */
    data class TrackOnboardingGrossIncomeCategory(
        val type: String,
        val title: String,
        val subtitle: String?,
        val description: String?,
        val needsDocumentation: Boolean
    ) : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackGrossIncomeCategory(type, title, subtitle, description, needsDocumentation)
        }
    }

    object TrackOBPymesReviewConfirmed : PymesEvent() {
        override fun track(tracker: PymesTracker, context: Context) {
            tracker.trackReviewConfirmed()
        }
    }
}
