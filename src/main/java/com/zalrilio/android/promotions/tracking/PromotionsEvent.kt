/*
 * Defines the promotion analytics events, where each event object calls the matching
 * PromotionsTracker method when it is tracked.
 */
package com.zalrilio.android.promotions.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class PromotionsEvent : Trackable<PromotionsTracker> {

    object ShowPromotions : PromotionsEvent() {
        override fun track(tracker: PromotionsTracker, context: Context) {
            tracker.trackPromotionsShown()
        }
    }
}
