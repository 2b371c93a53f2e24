/*
 * Sends one event to every tracker in list order with the application Context; if the list is
 * empty, nothing is sent.
 */
package com.zalrilio.android.onboarding.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class OnBoardingSender(
    private val applicationContext: Context,
    private val trackers: List<OnBoardingTracker>
) {

    fun send(event: Trackable<OnBoardingTracker>) =
        trackers.forEach { event.track(it, applicationContext) }
}
