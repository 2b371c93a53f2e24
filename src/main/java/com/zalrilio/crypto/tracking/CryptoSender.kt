/*
 * Fans each Trackable event out to every CryptoTracker in list order with the application context;
 * an empty list drops the event.
 */
package com.zalrilio.crypto.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class CryptoSender(private val applicationContext: Context, private val tracker: List<CryptoTracker>) {

    fun send(event: Trackable<CryptoTracker>) {
        for (cryptoTracker in tracker) {
            event.track(cryptoTracker, applicationContext)
        }
    }
}
