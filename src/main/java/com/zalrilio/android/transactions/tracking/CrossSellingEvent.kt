/*
 * Wraps each banner interaction as a Trackable that, when given a CrossSellingTracker, calls the
 * matching tracker method with the stored detail type and banner location. The sealed hierarchy
 * lets a sender pass events around without knowing which tracker method each one needs.
 */
package com.zalrilio.android.transactions.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType

sealed class CrossSellingEvent : Trackable<CrossSellingTracker> {
    class TrackDisplayedBanner(
        private val type: TransactionDetailType,
        private val from: BannerLocation
    ) : CrossSellingEvent() {
        override fun track(tracker: CrossSellingTracker, context: Context) {
            tracker.trackDisplayedBanner(type, from)
        }
    }

    class UserTappedBanner(
        private val type: TransactionDetailType,
        private val from: BannerLocation
    ) : CrossSellingEvent() {
        override fun track(tracker: CrossSellingTracker, context: Context) {
            tracker.trackUserTappedBanner(type, from)
        }
    }
}
