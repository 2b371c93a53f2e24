/*
 * Forwards onboarding and sign-up milestones to AppsFlyer, using the same event names as the
 * Firebase Analytics tracker, and sets the AppsFlyer customer user ID.
 */
package com.zalrilio.android.onboarding.tracking.flyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.zalrilio.android.onboarding.tracking.OnBoardingTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class OnBoardingFlyerTracker
	@Inject
	constructor(
	@ApplicationContext private val context: Context,
	private val appsFlyerLib: AppsFlyerLib,
) : OnBoardingTracker {
		companion object {
			const val DEFAULT_LIMIT = 8
		}

		override fun trackOnboardingStart() {
			appsFlyerLib.logEvent(context, "START_ONBOARDING", null)
		}

		override fun trackOnboardingFinish() {
			appsFlyerLib.logEvent(context, "FINISH_ONBOARDING", null)
		}

		override fun trackSignUpFormCompleted() {
			appsFlyerLib.logEvent(context, "SIGNUP_FORM_COMPLETED", null)
		}

		override fun trackUserId(trackingId: String) {
			appsFlyerLib.setCustomerUserId(trackingId)
		}

		override fun trackPreregisterOpenAccountTap() {
			appsFlyerLib.logEvent(context, "SIGNUP_CLICK", null)
		}
	}
