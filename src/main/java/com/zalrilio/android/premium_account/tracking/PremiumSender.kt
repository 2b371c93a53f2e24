/*
 * Fans one premium event out to every tracker in list order, always supplying the application
 * context.
 */
package com.zalrilio.android.premium_account.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class PremiumSender(
    private val applicationContext: Context,
    private val trackers: List<PremiumTracker>
) {
    /**
     * An empty trackers list makes this a no-op.
     */
    fun dispatch(event: Trackable<PremiumTracker>) {
        trackers.forEach { tracker ->
            event.track(tracker, applicationContext)
        }
    }
}
