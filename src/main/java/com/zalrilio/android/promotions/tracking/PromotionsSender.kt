/*
 * Fans one promotion event out to every configured tracker in list order, passing the stored
 * application context to each track call.
 */
package com.zalrilio.android.promotions.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class PromotionsSender(
    private val applicationContext: Context,
    private val trackers: List<PromotionsTracker>
) {
    fun send(event: Trackable<PromotionsTracker>) {
        // With an empty tracker list the event is dropped without error.
        trackers.forEach { event.track(it, applicationContext) }
    }
}
