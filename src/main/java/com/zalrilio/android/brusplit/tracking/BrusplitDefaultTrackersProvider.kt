/*
 * Supplies a tracker list holding only the injected Amplitude tracker, built once and returned as
 * the same list on every call.
 */
package com.zalrilio.android.brusplit.tracking

class BrusplitDefaultTrackersProvider(
    amplitudeClient: BrusplitAmplitudeTracker
) : BrusplitTrackersProvider {
    private val trackers = listOf(amplitudeClient)
    override fun getTrackers(): List<BrusplitTracker> {
        return trackers
    }
}
