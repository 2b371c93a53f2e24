/*
 * Lists every PMC analytics call with an empty default body, so each tracker overrides only the
 * events its backend records.
 */
package com.zalrilio.android.pagomiscuentas.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Tracker

interface PMCTracker : Tracker {

    /**
     * Each default does nothing, so an event goes unrecorded by any tracker that leaves it
     * unimplemented.
     */
    fun trackUserUnadhered(
        context: Context,
        companyName: String,
        categoryName: String
    ) {
    }

    fun trackServiceEnrolled(service: String) {}

    fun trackServiceUnenrolled(service: String) {}

    fun trackUserPayedBill(
        context: Context,
        companyName: String,
        amount: Double,
        categoryName: String
    ) {
    }

    fun trackInvalidTickerId() {}

    fun trackUserServiceSelected(context: Context, service: String?) {}
}
