/*
 * Builds a PatearSender from the application context and a tracker list holding only the Amplitude
 * tracker, creating a new sender on each call.
 */
package com.zalrilio.android.patear.di

import android.content.Context
import com.zalrilio.android.patear.tracking.PatearSender
import com.zalrilio.android.patear.tracking.amplitude.PatearAmplitudeTracker

class PatearModule {
    fun provideSender(
        applicationContext: Context,
        patearAmplitudeTracker: PatearAmplitudeTracker
    ): PatearSender {
        return PatearSender(applicationContext, listOf(patearAmplitudeTracker))
    }
}
