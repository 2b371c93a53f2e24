/*
 * Fans one Trackable event out to every tracker the provider returns, in list order, handing each
 * the application context.
 */
package com.zalrilio.android.brusplit.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class BrusplitAnalyticsSender(
    private val applicationContext: Context,
    private val trackersProvider: BrusplitTrackersProvider
) {
    fun send(event: Trackable<BrusplitTracker>) {
        trackersProvider.getTrackers().forEach {
            event.track(it, applicationContext)
        }
    }
}
