/*
 * Builds the InsurancesSender by hand from the application context and a tracker list whose only
 * entry is the given InsurancesAmplitudeTracker.
 */
package com.zalrilio.android.insurances.di

import android.content.Context
import com.zalrilio.android.insurances.tracking.InsurancesAmplitudeTracker
import com.zalrilio.android.insurances.tracking.InsurancesSender

class InsuranceDataModule {

    fun createInsurancesSender(
        applicationContext: Context,
        insurancesAmplitudeTracker: InsurancesAmplitudeTracker
    ): InsurancesSender {
        // Each call creates a new sender, and its tracker list holds exactly one entry.
        return InsurancesSender(
            applicationContext = applicationContext,
            tracker = listOf(insurancesAmplitudeTracker)
        )
    }

}
