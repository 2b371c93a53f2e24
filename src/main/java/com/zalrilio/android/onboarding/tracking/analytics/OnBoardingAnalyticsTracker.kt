/*
 * Reports onboarding milestones and the user ID to Firebase Analytics. Every event except screen
 * views is logged with a null parameter bundle.
 */
package com.zalrilio.android.onboarding.tracking.analytics

import com.zalrilio.android.onboarding.tracking.OnBoardingTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import javax.inject.Inject

class OnBoardingAnalyticsTracker
	@Inject
	constructor(
	private val firebaseAnalytics: FirebaseAnalytics,
) : OnBoardingTracker {
		override fun trackOnboardingStart() {
			firebaseAnalytics.logEvent("START_ONBOARDING", null)
		}

		override fun trackOnboardingFinish() {
			firebaseAnalytics.logEvent("FINISH_ONBOARDING", null)
		}

		override fun trackUserId(trackingId: String) {
			firebaseAnalytics.setUserId(trackingId)
		}

		// Logs Firebase's standard screen_view event with a screen_name parameter, rather than
		// using the screen name as the event name the way the Amplitude tracker does.
		override fun trackScreenName(screenName: String) {
			val params =
				ParametersBuilder()
					.apply {
						param("screen_name", screenName)
					}.bundle
			firebaseAnalytics.logEvent("screen_view", params)
		}

		override fun trackPreregisterOpenAccountTap() {
			firebaseAnalytics.logEvent("SIGNUP_CLICK", null)
		}

		override fun trackSignUpFormCompleted() {
			firebaseAnalytics.logEvent("SIGNUP_FORM_COMPLETED", null)
		}
	}
