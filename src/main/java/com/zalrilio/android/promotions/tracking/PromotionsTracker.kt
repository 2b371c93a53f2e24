/*
 * Declares the promotion tracking calls that each analytics backend must implement.
 */
package com.zalrilio.android.promotions.tracking

import com.zalrilio.android.common.analytics.Tracker

interface PromotionsTracker : Tracker {

    fun trackPromotionsShown()
}
