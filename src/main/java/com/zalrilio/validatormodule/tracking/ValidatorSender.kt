/*
 * Fans each event out to every tracker in list order with the application context; an empty list
 * sends nothing.
 */
package com.zalrilio.validatormodule.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class ValidatorSender(private val applicationContext: Context, private val trackers: List<ValidatorTracker>) {
    fun send(event: Trackable<ValidatorTracker>) {
        trackers.forEach { tracker ->
            event.track(tracker, applicationContext)
        }
    }
}
