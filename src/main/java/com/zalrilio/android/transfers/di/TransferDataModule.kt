/*
 * Builds transfer dependencies by hand. It supplies a random number provider backed by
 * ConcreteNumberProvider, and a TransferSender given the application context and three trackers.
 * Each call creates new instances, so the caller decides how long they live.
 */
package com.zalrilio.android.transfers.di

import android.content.Context
import com.zalrilio.android.transfers.news.domain.provider.ConcreteNumberProvider
import com.zalrilio.android.transfers.news.domain.provider.RandomNumberProvider
import com.zalrilio.android.transfers.tracking.TransferSender
import com.zalrilio.android.transfers.tracking.amplitude.TransferAmplitudeTracker
import com.zalrilio.android.transfers.tracking.analytics.TransferGoogleAnalyticsTracker
import com.zalrilio.android.transfers.tracking.flyer.TransferFlyerTracker
import com.zalrilio.android.transfers.tracking.flyer.TransferTracker

class TransferDataModule {
    fun provideRandomNumberProvider(): RandomNumberProvider = ConcreteNumberProvider()
    fun createTransferSender(
        applicationContext: Context,
        transferFlyerTracker: TransferFlyerTracker,
        transferAmplitudeTracker: TransferAmplitudeTracker,
        transferGoogleAnalyticsTracker: TransferGoogleAnalyticsTracker
    ): TransferSender {
        // The list is typed as TransferTracker so the three different tracker types can share it,
        // and TransferSender receives them in this order.
        val transferTrackers = listOf<TransferTracker>(
            transferFlyerTracker,
            transferAmplitudeTracker,
            transferGoogleAnalyticsTracker
        )
        return TransferSender(applicationContext, transferTrackers)
    }
}
