/*
 * Fans each onboarding event out to the Amplitude, AppsFlyer and Firebase trackers, in that list
 * order, by calling the event's track with each tracker and the stored context.
 */
package com.zalrilio.android.cards.creditcard.onboarding.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class CreditCardOnboardingAnalyticsSender(
    private val context: Context,
    creditCardOnboardingAmplitudeAnalyticsTracker: CreditCardOnboardingAmplitudeAnalyticsTracker,
    creditCardOnboardingAppsFlyerAnalyticsTracker: CreditCardOnboardingAppsFlyerAnalyticsTracker,
    creditCardOnboardingFirebaseAnalyticsTracker: CreditCardOnboardingFirebaseAnalyticsTracker
) {
    private var trackers: List<CreditCardOnboardingTracker> = listOf(
        creditCardOnboardingAmplitudeAnalyticsTracker,
        creditCardOnboardingAppsFlyerAnalyticsTracker,
        creditCardOnboardingFirebaseAnalyticsTracker
    )

    /**
     * An exception thrown by one tracker's track stops the loop, so later trackers in the list
     * receive nothing for that event.
     */
    fun dispatch(event: Trackable<CreditCardOnboardingTracker>) {
        trackers.forEach { tracker -> event.track(tracker, context) }
    }
}
