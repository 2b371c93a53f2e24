/*
 * Sends one event to every configured tracker in list order, passing the application context, and
 * sends nothing when the list is empty.
 */
package com.zalrilio.android.investments.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class InvestmentsSender(
    private val applicationContext: Context,
    private val trackers: List<InvestmentsTracker>
) {

    fun send(event: Trackable<InvestmentsTracker>) {
        trackers.forEach { event.track(it, applicationContext) }
    }

}
