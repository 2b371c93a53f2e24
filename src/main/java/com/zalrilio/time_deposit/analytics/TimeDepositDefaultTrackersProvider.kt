/*
 * Holds the fixed set of trackers that each event goes to: Amplitude, AppsFlyer and Firebase, in
 * that order.
 */
package com.zalrilio.time_deposit.analytics

class TimeDepositDefaultTrackersProvider(
    timeDepositAmplitudeTracker: TimeDepositAmplitudeTracker,
    timeDepositAppsFlyerTracker: TimeDepositAppsFlyerTracker,
    timeDepositFirebaseTracker: TimeDepositFirebaseTracker
) {
    /**
     * The order here sets the dispatch order.
     */
    val trackers = listOf<TimeDepositTracker>(
        timeDepositAmplitudeTracker,
        timeDepositAppsFlyerTracker,
        timeDepositFirebaseTracker
    )
}
