/*
 * Builds QR-payment tracking and configuration objects. createQrSender puts the Amplitude,
 * AppsFlyer and Crashlytics trackers into one list in that fixed order and passes it with the
 * application context to QrSender. The nested provider exposes the configuration repository
 * through a getter.
 */
package com.zalrilio.qr_pay.di

import android.content.Context
import com.zalrilio.qr_pay.paymentmethodselection.data.QrPaymentConfigurationRepository
import com.zalrilio.qr_pay.paymentmethodselection.data.QrPaymentConfigurationRepositoryProvider
import com.zalrilio.qr_pay.tracking.QrSender
import com.zalrilio.qr_pay.tracking.QrTracker
import com.zalrilio.qr_pay.tracking.amplitude.QrAmplitudeTracker
import com.zalrilio.qr_pay.tracking.appsflyer.QrAppsflyerTracker
import com.zalrilio.qr_pay.tracking.crashlytics.QrCrashlyticsTracker

internal class QrDataModule {
    fun createQrSender(
        applicationContext: Context,
        qrAmplitudeTracker: QrAmplitudeTracker,
        qrAppsflyerTracker: QrAppsflyerTracker,
        qrCrashlyticsTracker: QrCrashlyticsTracker,
    ): QrSender {
        // The explicit QrTracker type lets three different tracker classes share one list.
        val trackers = listOf<QrTracker>(qrAmplitudeTracker, qrAppsflyerTracker, qrCrashlyticsTracker)
        return QrSender(applicationContext, trackers)
    }

    internal class QrPaymentConfigurationProvider {
        val paymentConfigurationRepository: QrPaymentConfigurationRepository
            get()  {
                // Calls getRepository on every access instead of storing a value, so whether the
                // same instance comes back is up to QrPaymentConfigurationRepositoryProvider.
                return QrPaymentConfigurationRepositoryProvider.getRepository()
            }
    }
}
