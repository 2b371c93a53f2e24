/*
 * Models each insurances analytics event as a data class that holds the values for one call and,
 * in track, passes them unchanged to the matching InsurancesTracker method. No event reads the
 * Context it receives. Because the class is sealed, every event kind is declared here, so a when
 * over InsurancesEvent can be exhaustive. InsurancesSender.send takes such an event and calls
 * track once for every tracker it holds.
 */
package com.zalrilio.android.insurances.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

/**
 * Implementing Trackable with InsurancesTracker as the type argument lets each track override call
 * the insurance-specific methods directly, with no cast.
 */
sealed class InsurancesEvent : Trackable<InsurancesTracker> {
    data class TrackUserEnteredFeature(val source: String) : InsurancesEvent() {
        override fun track(tracker: InsurancesTracker, context: Context) {
            tracker.trackUserEnteredFeature(source)
        }
    }

    data class TrackTappedWhatsapp(val type: String) : InsurancesEvent() {
        override fun track(tracker: InsurancesTracker, context: Context) {
            tracker.trackTappedWhatsapp(type)
        }
    }

    /**
     * isSuccess and insuranceType reach trackSignup by position as its success and type
     * parameters, so the names differ but the order must stay the same.
     */
    data class TrackSignup(val isSuccess: Boolean, val insuranceType: String) : InsurancesEvent() {
        override fun track(tracker: InsurancesTracker, context: Context) {
            tracker.trackSignup(isSuccess, insuranceType)
        }
    }

    data class TrackTappedUnsubscribe(val type: String) : InsurancesEvent() {
        override fun track(tracker: InsurancesTracker, context: Context) {
            tracker.trackTappedUnsubscribe(type)
        }
    }

    data class TrackOpenedInsuranceDetail(val type: String) : InsurancesEvent() {
        override fun track(tracker: InsurancesTracker, context: Context) {
            tracker.trackOpenedInsuranceDetail(type)
        }
    }

    data class TrackTappedDownloadPolicy(val type: String) : InsurancesEvent() {
        override fun track(tracker: InsurancesTracker, context: Context) {
            tracker.trackTappedDownloadPolicy(type)
        }
    }

    data class TrackTappedReport(val type: String) : InsurancesEvent() {
        override fun track(tracker: InsurancesTracker, context: Context) {
            tracker.trackTappedReport(type)
        }
    }

    /**
     * Both fields are Strings, so swapping source and type here or in the call below would still
     * compile; keep the order of trackTappedFAQ(source, type).
     */
    data class TrackTappedFAQ(val source: String, val type: String) : InsurancesEvent() {
        override fun track(tracker: InsurancesTracker, context: Context) {
            tracker.trackTappedFAQ(source, type)
        }
    }

    data class TrackTappedCallcenter(val type: String) : InsurancesEvent() {
        override fun track(tracker: InsurancesTracker, context: Context) {
            tracker.trackTappedCallcenter(type)
        }
    }

    data class TrackUserOpenedTYC(val type: String) : InsurancesEvent() {
        override fun track(tracker: InsurancesTracker, context: Context) {
            tracker.trackUserOpenedTYC(type)
        }
    }

    data class TrackPreviewShown(val type: String) : InsurancesEvent() {
        override fun track(tracker: InsurancesTracker, context: Context) {
            tracker.trackPreviewShown(type)
        }
    }
}
