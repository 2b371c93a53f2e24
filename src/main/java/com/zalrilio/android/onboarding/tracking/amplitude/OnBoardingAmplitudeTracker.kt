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
			amplitudeClient.P("Onboarding: Set Pin")
		}

		override fun trackUserTappedStartOnboarding() {
			amplitudeClient.P("Onboarding: Start")
		}

		// The count goes under "times" as its decimal string rather than a number. For example, 2
		// is sent as "2".
		override fun trackUserTappedPictureFront(times: Int) {
			val amplitudeJsonObject =
				AmplitudePropertiesBuilder()
					.apply {
						putOrDefault(
							key = "times",
							value = times.toString(),
						)
					}.json

			amplitudeClient.Q(
				"Onboarding: Set ID Picture Front",
				amplitudeJsonObject,
			)
		}

		override fun trackUserTappedVideoSelfie() {
			amplitudeClient.P("Onboarding: Set Videoselfie")
		}

		override fun trackUserTappedOccupation() {
			amplitudeClient.P("Onboarding: Set Occupation")
		}

		override fun trackUserTappedMaritalStatus() {
			amplitudeClient.P("Onboarding: Set Marital Status")
		}

		override fun trackUserTappedAddress() {
			amplitudeClient.P("Onboarding: Set Address")
		}

		// The screen name itself becomes the Amplitude event name, so each distinct screen shows
		// up as a separate event.
		override fun trackScreenName(screenName: String) {
			amplitudeClient.P(screenName)
		}

		// The duration goes under "duration" as its decimal string. No unit conversion happens
		// here.
		override fun trackUserTappedCompleteOnboarding(duration: Long) {
			val amplitudeJsonObject =
				AmplitudePropertiesBuilder()
					.apply {
						putOrDefault(
							key = "duration",
							value = duration.toString(),
						)
					}.json

			amplitudeClient.Q(
				"Onboarding: Completed",
				amplitudeJsonObject,
			)
		}

		override fun trackUserTappedPictureBack(times: Int) {
			val amplitudeJsonObject =
				AmplitudePropertiesBuilder()
					.apply {
						putOrDefault(
							key = "times",
							value = times.toString(),
						)
					}.json

			amplitudeClient.Q(
				"Onboarding: Set ID Picture Back",
				amplitudeJsonObject,
			)
		}

		override fun trackInviteAccepted() {
			amplitudeClient.P("Share: Accept Invite")
		}

		override fun trackUserTappedVerifyPhone() {
			amplitudeClient.P("Onboarding: Verify Phone")
		}

		// The code is embedded in the event name, so each distinct code yields its own event name
		// instead of a shared event with a property.
		override fun trackUnexpectedErrorOnFinish(code: Long) {
			amplitudeClient.P("Onboarding: Finish with unexpected error code $code")
		}

		override fun trackUserTappedNationality() {
			amplitudeClient.P("Onboarding: Set Nationality")
		}

		override fun trackPreregisterOpenAccountTap() {
			amplitudeClient.P("Preregister: Open Account")
		}
	}
