/*
 * Fans one event out to every InsurancesTracker in the list, calling track with the application
 * context; an empty list sends nothing.
 */
package com.zalrilio.android.insurances.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class InsurancesSender(
    private val applicationContext: Context,
    private val tracker: List<InsurancesTracker>
) {
    fun send(event: Trackable<InsurancesTracker>) {
        tracker.forEach {
            event.track(it, applicationContext)
        }
    }
}
