/*
 * Builds the tracking sender from the application context and the Amplitude, AppsFlyer and
 * Firebase trackers.
 */
package com.zalrilio.android.fci.di

import android.content.Context
import com.zalrilio.android.fci.tracking.FciAmplitudeTracker
import com.zalrilio.android.fci.tracking.FciAppsFlyerTracker
import com.zalrilio.android.fci.tracking.FciFirebaseTracker
import com.zalrilio.android.fci.tracking.FciSender
import com.zalrilio.android.fci.tracking.FciTracker

class FciDataModule {
    /**
     * The trackers reach FciSender as one list in this order, so adding a tracker means adding
     * both a parameter here and a list entry.
     */
    fun createSender(
        applicationContext: Context,
        fciAmplitudeTracker: FciAmplitudeTracker,
        fciAppsFlyerTracker: FciAppsFlyerTracker,
        fciFirebaseTracker: FciFirebaseTracker
    ) = FciSender(
        applicationContext = applicationContext,
        trackers = listOf<FciTracker>(fciAmplitudeTracker, fciAppsFlyerTracker, fciFirebaseTracker)
    )
}
