/*
 * Declares the two banner callbacks a cross-selling tracker must handle, each receiving the
 * transaction detail type and the banner's location.
 */
package com.zalrilio.android.transactions.tracking

import com.zalrilio.android.common.analytics.Tracker
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType

interface CrossSellingTracker : Tracker {
    fun trackDisplayedBanner(type: TransactionDetailType, from: BannerLocation)
    fun trackUserTappedBanner(type: TransactionDetailType, from: BannerLocation)
}
