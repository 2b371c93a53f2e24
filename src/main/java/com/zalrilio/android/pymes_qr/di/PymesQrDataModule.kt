/*
 * Builds the PymesQrSender and hands it the application context and a list of trackers.
 */
package com.zalrilio.android.pymes_qr.di

import android.content.Context
import com.zalrilio.android.pymes_qr.tracking.PymesQrSender
import com.zalrilio.android.pymes_qr.tracking.amplitude.PymesQrAmplitudeTracker

class PymesQrDataModule {

    fun createPymesQrSender(
        applicationContext: Context,
        pymesQrAmplitudeTracker: PymesQrAmplitudeTracker
    ): PymesQrSender {
        // The list holds only the Amplitude tracker, so this sender is wired to that single
        // backend.
        return PymesQrSender(
            applicationContext = applicationContext,
            trackers = listOf(
                pymesQrAmplitudeTracker
            )
        )
    }
}
