/*
 * Builds a FakeHomeSender from the application context and a list of the Amplitude and analytics
 * trackers, in that order. The list is typed as FakeHomeTracker, so the sender handles both
 * trackers through that shared type.
 */
package com.zalrilio.android.fakehome.di

import android.content.Context
import com.zalrilio.android.fakehome.tracking.FakeHomeSender
import com.zalrilio.android.fakehome.tracking.FakeHomeTracker
import com.zalrilio.android.fakehome.tracking.amplitude.FakeHomeAmplitudeTracker
import com.zalrilio.android.fakehome.tracking.analytics.FakeHomeAnalyticsTracker

class FakeHomeModule {
    fun provideSender(
        applicationContext: Context,
        fakeHomeAmplitudeTracker: FakeHomeAmplitudeTracker,
        fakeHomeAnalyticsTracker: FakeHomeAnalyticsTracker
    ): FakeHomeSender {
        return FakeHomeSender(
            applicationContext,
            listOf<FakeHomeTracker>(
                fakeHomeAmplitudeTracker,
                fakeHomeAnalyticsTracker
            )
        )
    }
}
