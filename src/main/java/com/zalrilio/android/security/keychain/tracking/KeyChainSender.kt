/*
 * Sends one trackable event to every configured keychain tracker, with the application context.
 */
package com.zalrilio.android.security.keychain.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class KeyChainSender(
    private val applicationContext: Context,
    private val trackers: List<KeyChainTracker>
)  {

    fun dispatch(event: Trackable<KeyChainTracker>) {
        // Trackers run in list order, and an empty list sends nothing. If one tracker throws, the
        // trackers after it are skipped.
        trackers.forEach { keyChainTracker ->
            event.track(keyChainTracker, applicationContext)
        }
    }


}
