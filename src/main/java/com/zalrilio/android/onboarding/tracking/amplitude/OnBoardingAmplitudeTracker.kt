/*
 * Sends onboarding and pre-registration events to Amplitude through the injected AmplitudeClient.
 * Most methods log a fixed event name with no properties. The front-picture, back-picture and
 * completion methods first build a JSON property object with AmplitudePropertiesBuilder and pass
 * it along with the event.
 */
package com.zalrilio.android.onboarding.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.android.onboarding.tracking.OnBoardingTracker
import javax.inject.Inject

class OnBoardingAmplitudeTracker
	@Inject
	constructor(
	private val amplitudeClient: AmplitudeClient,
) : OnBoardingTracker {
		companion object {
			const val DEFAULT_LIMIT = 8
		}

		override fun trackUserTappedSetPin() {
			amplitudeClient.logEvent("Onboarding: Set Pin")
		}

		override fun trackUserTappedStartOnboarding() {
			amplitudeClient.logEvent("Onboarding: Start")
		}

		// Sends the attempt count as a string property, so times = 3 goes out as "times": "3". The
		// back-picture method below does the same under its own event name.
		override fun trackUserTappedPictureFront(times: Int) {
			val amplitudeJsonObject =
				AmplitudePropertiesBuilder()
					.apply {
						put(
							key = "times",
							value = times.toString(),
						)
					}.getJson()

			amplitudeClient.logEvent(
				"Onboarding: Set ID Picture Front",
				amplitudeJsonObject,
			)
		}

		override fun trackUserTappedVideoSelfie() {
			amplitudeClient.logEvent("Onboarding: Set Videoselfie")
		}

		override fun trackUserTappedOccupation() {
			amplitudeClient.logEvent("Onboarding: Set Occupation")
		}

		override fun trackUserTappedMaritalStatus() {
			amplitudeClient.logEvent("Onboarding: Set Marital Status")
		}

		override fun trackUserTappedAddress() {
			amplitudeClient.logEvent("Onboarding: Set Address")
		}

		// The screen name becomes the event name itself, so each screen shows up as a separate
		// event type rather than as one event with a property.
		override fun trackScreenName(screenName: String) {
			amplitudeClient.logEvent(screenName)
		}

		// The Long duration is turned into a string, so 95000 is sent as "95000", and it is the
		// only property of the completion event.
		override fun trackUserTappedCompleteOnboarding(duration: Long) {
			val amplitudeJsonObject =
				AmplitudePropertiesBuilder()
					.apply {
						put(
							key = "duration",
							value = duration.toString(),
						)
					}.getJson()

			amplitudeClient.logEvent(
				"Onboarding: Completed",
				amplitudeJsonObject,
			)
		}

		override fun trackUserTappedPictureBack(times: Int) {
			val amplitudeJsonObject =
				AmplitudePropertiesBuilder()
					.apply {
						put(
							key = "times",
							value = times.toString(),
						)
					}.getJson()

			amplitudeClient.logEvent(
				"Onboarding: Set ID Picture Back",
				amplitudeJsonObject,
			)
		}

		override fun trackInviteAccepted() {
			amplitudeClient.logEvent("Share: Accept Invite")
		}

		override fun trackUserTappedVerifyPhone() {
			amplitudeClient.logEvent("Onboarding: Verify Phone")
		}

		// The code goes into the event name rather than into a property. Code 500 logs
		// "Onboarding: Finish with unexpected error code 500", so each distinct code is a distinct
		// event type.
		override fun trackUnexpectedErrorOnFinish(code: Long) {
			amplitudeClient.logEvent("Onboarding: Finish with unexpected error code $code")
		}

		override fun trackUserTappedNationality() {
			amplitudeClient.logEvent("Onboarding: Set Nationality")
		}

		override fun trackPreregisterOpenAccountTap() {
			amplitudeClient.logEvent("Preregister: Open Account")
		}
	}
