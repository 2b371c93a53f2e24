/*
 * Feeds onboarding failures and the user ID into Firebase Crashlytics, where they are recorded as
 * non-fatal exceptions linked to that user.
 */
package com.zalrilio.android.onboarding.tracking.crashlytics

import com.zalrilio.android.onboarding.tracking.OnBoardingTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class OnBoardingCrashlyticsTracker
	@Inject
	constructor(
	private val firebaseCrashlytics: FirebaseCrashlytics,
) : OnBoardingTracker {
		companion object {
			const val DEFAULT_LIMIT = 8
		}

		override fun trackUserId(trackingId: String) {
			firebaseCrashlytics.setUserId(trackingId)
		}

		override fun trackUnexpectedError(error: Throwable) {
			firebaseCrashlytics.recordException(error)
		}

		// The numeric code is wrapped in an IllegalStateException so that Crashlytics records it
		// as a non-fatal report with the code in its message.
		override fun trackUnexpectedErrorOnFinish(code: Long) {
			firebaseCrashlytics.recordException(IllegalStateException("Onboarding: Finish with unexpected error code $code"))
		}
	}
