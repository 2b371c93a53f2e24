/*
 * Builds the CedearsSender from the application context and a list of the Amplitude, AppsFlyer and
 * Firebase trackers.
 */
package com.zalrilio.android.cedears.di

import android.content.Context
import com.zalrilio.android.cedears.tracking.CedearsSender
import com.zalrilio.android.cedears.tracking.amplitude.CedearsAmplitudeTracker
import com.zalrilio.android.cedears.tracking.appsflyer.CedearsAppsFlyerTracker
import com.zalrilio.android.cedears.tracking.firebase.CedearsFirebaseTracker

class CedearsModule {
    /**
     * A new tracker reaches the sender only once it is added to this list; the list keeps the
     * order Amplitude, AppsFlyer, Firebase.
     */
    fun provideCedearsSender(
        applicationContext: Context,
        cedearsAmplitudeTracker: CedearsAmplitudeTracker,
        cedearsAppsflyerTracker: CedearsAppsFlyerTracker,
        cedearsFirebaseTracker: CedearsFirebaseTracker,
    ): CedearsSender =
        CedearsSender(
            applicationContext, listOf(
                cedearsAmplitudeTracker,
                cedearsAppsflyerTracker,
                cedearsFirebaseTracker
            )
        )
}
