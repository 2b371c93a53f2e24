/*
 * Sends one event to every configured tracker in list order, each call getting the stored
 * application context.
 */
package com.zalrilio.android.security.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class SecuritySender(private val applicationContext: Context, private val trackers: List<SecurityTracker>) {

    fun send(event : Trackable<SecurityTracker>){
        trackers.forEach {
            event.track(it,applicationContext)
        }
    }
}
