/*
 * Functional interface that gives BrusplitAnalyticsSender the trackers to fan events out to, so a
 * lambda can implement it.
 */
package com.zalrilio.android.brusplit.tracking

fun interface BrusplitTrackersProvider {
    fun getTrackers(): List<BrusplitTracker>
}
