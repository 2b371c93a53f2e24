/*
 * Lists the Google Pay calls that every tracker must implement.
 */
package com.zalrilio.android.cards.thalestpc.analytics

import com.zalrilio.android.common.analytics.Tracker

interface GooglePayTracker : Tracker {
    fun trackDebitCardProvisioned(success: Boolean, errorMessage: String?)
    fun trackAddDebitCardTapped()
}
