/*
 * Each event type stores its own data and, when tracked, calls exactly one PMCTracker method with
 * it. PMCAnalyticsSender hands every tracker to each event, so which backends record it depends on
 * which trackers override that method.
 */
package com.zalrilio.android.pagomiscuentas.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class PMCEvent(): Trackable<PMCTracker> {

    /**
     * The service is optional and passed through as null when absent.
     */
    class TrackUserServiceSelected(private val service: String? = null) : PMCEvent() {
        override fun track(tracker: PMCTracker, context: Context) {
            tracker.trackUserServiceSelected(context, service)
        }
    }

    data class ServiceUnenrolled(private val service: String) : PMCEvent() {
        override fun track(tracker: PMCTracker, context: Context) {
            tracker.trackServiceUnenrolled(service)
        }
    }

    data class ServiceEnrolled(private val service: String) : PMCEvent() {
        override fun track(tracker: PMCTracker, context: Context) {
            tracker.trackServiceEnrolled(service)
        }
    }

    class UserUnadhered(private val companyName: String, private val categoryName: String) : PMCEvent() {
        override fun track(tracker: PMCTracker, context: Context) {
            tracker.trackUserUnadhered(context, companyName, categoryName)
        }
    }

    /**
     * Has no data, so one shared instance serves every report.
     */
    object TrackInvalidTickerId : PMCEvent() {
        override fun track(tracker: PMCTracker, context: Context) {
            tracker.trackInvalidTickerId()
        }
    }

    class UserPayedBill(
        private val companyName: String,
        private val amount: Double,
        private val categoryName: String
    ) : PMCEvent() {

        override fun track(tracker: PMCTracker, context: Context) {
            // The context is forwarded, although the shown trackers do not use it for this call.
            tracker.trackUserPayedBill(context, companyName, amount, categoryName)
        }
    }
}
