/*
 * Defines the Google Pay analytics events. Each event is Trackable and calls the one
 * GooglePayTracker method that matches it, so the sender never needs to know which event it has.
 */
package com.zalrilio.android.cards.thalestpc.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class GooglePayEvent : Trackable<GooglePayTracker> {
    /**
     * errorMessage defaults to null, so DebitCardProvisioned(true) sends no error_message
     * property.
     */
    data class DebitCardProvisioned(
        private val success: Boolean,
        private val errorMessage: String? = null
    ) : GooglePayEvent() {
        override fun track(tracker: GooglePayTracker, context: Context) {
            tracker.trackDebitCardProvisioned(success, errorMessage)
        }
    }

    data object UserTappedAddDebitCard : GooglePayEvent() {
        override fun track(tracker: GooglePayTracker, context: Context) {
            tracker.trackAddDebitCardTapped()
        }
    }
}
