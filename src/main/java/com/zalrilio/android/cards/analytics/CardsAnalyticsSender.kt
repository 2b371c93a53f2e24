/*
 * Sends one card event to a fixed list of two trackers, Amplitude first and Firebase second, by
 * calling the event's track once for each. send always passes the Context captured at
 * construction, while dispatch lets the caller pass its own.
 */
package com.zalrilio.android.cards.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class CardsAnalyticsSender(
    private val application: Context,
    cardsAmplitudeAnalyticsTracker: CardsAmplitudeAnalyticsTracker,
    cardsFirebaseAnalyticsTracker: CardsFirebaseAnalyticsTracker
) {

    private var trackers: List<CardsTracker> = listOf(
        cardsAmplitudeAnalyticsTracker,
        cardsFirebaseAnalyticsTracker
    )

    fun send(event: Trackable<CardsTracker>) = dispatch(event, application)

    fun dispatch(event: Trackable<CardsTracker>, context: Context) {
        trackers.forEach { tracker -> event.track(tracker, context) }
    }
}
