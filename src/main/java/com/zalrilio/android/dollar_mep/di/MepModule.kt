/*
 * Assembles the MEP analytics sender from the application context and the Amplitude, Appsflyer and
 * Firebase trackers supplied by the caller.
 */
package com.zalrilio.android.dollar_mep.di

import android.content.Context
import com.zalrilio.android.dollar_mep.trackings.MepAmplitudeTracker
import com.zalrilio.android.dollar_mep.trackings.MepAppsflyerTracker
import com.zalrilio.android.dollar_mep.trackings.MepFirebaseTracker
import com.zalrilio.android.dollar_mep.trackings.MepSender
import com.zalrilio.android.dollar_mep.trackings.MepTracker

class MepModule {

    fun createMepSender(
        applicationContext: Context,
        mepAmplitudeTracker: MepAmplitudeTracker,
        mepAppsflyerTracker: MepAppsflyerTracker,
        mepFirebaseTracker: MepFirebaseTracker
    ): MepSender {
        // The trackers are passed as one list of MepTracker in the order Amplitude, Appsflyer,
        // Firebase, together with the context the caller gave.
        return MepSender(
            applicationContext,
            listOf<MepTracker>(mepAmplitudeTracker, mepAppsflyerTracker, mepFirebaseTracker)
        )
    }
}
