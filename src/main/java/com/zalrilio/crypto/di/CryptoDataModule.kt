/*
 * Builds the CryptoSender from the application context and the three trackers for Amplitude,
 * AppsFlyer and Firebase.
 */
package com.zalrilio.crypto.di

import android.content.Context
import com.zalrilio.crypto.tracking.CryptoAmplitudeTracker
import com.zalrilio.crypto.tracking.CryptoAppsFlyerTracker
import com.zalrilio.crypto.tracking.CryptoFirebaseTracker
import com.zalrilio.crypto.tracking.CryptoSender
import com.zalrilio.crypto.tracking.CryptoTracker

class CryptoDataModule {

    fun createSender(
        applicationContext: Context,
        cryptoAmplitudeTracker: CryptoAmplitudeTracker,
        cryptoAppsFlyerTracker: CryptoAppsFlyerTracker,
        cryptoFirebaseTracker: CryptoFirebaseTracker
    ): CryptoSender {
        // Each tracker is typed as CryptoTracker, so the sender holds one list of one type. Adding
        // a tracker needs a new parameter and a list entry.
        return CryptoSender(
            applicationContext, listOf<CryptoTracker>(
                cryptoAmplitudeTracker,
                cryptoAppsFlyerTracker,
                cryptoFirebaseTracker,
            )
        )
    }
}
