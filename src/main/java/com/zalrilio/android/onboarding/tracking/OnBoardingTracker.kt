/*
 * Lists every onboarding analytics hook as a no-op default, so an implementation overrides only
 * the events it reports. OnBoardingEvent subclasses call these methods, and OnBoardingSender
 * supplies the implementations.
 */
package com.zalrilio.android.onboarding.tracking

import com.zalrilio.android.common.analytics.Tracker

interface OnBoardingTracker : Tracker {
    fun trackOnboardingStart() {}
    fun trackOnboardingFinish() {}
    fun trackUserId(trackingId: String) {}
    fun trackUserTappedAddress() {}
    fun trackUserTappedMaritalStatus() {}
    fun trackUserTappedOccupation() {}
    fun trackUserTappedNationality() {}
    fun trackPreregisterOpenAccountTap() {}
    /**
     * OnBoardingEvent always passes 1 here, once for each tap.
     */
    fun trackUserTappedPictureFront(times: Int) {}
    fun trackUserTappedPictureBack(times: Int) {}
    fun trackUserTappedVideoSelfie() {}
    fun trackScreenName(screenName: String) {}
    fun trackInviteAccepted() {}
    fun trackUnexpectedError(error: Throwable) {}
    fun trackUserTappedCompleteOnboarding(duration: Long) {}
    fun trackSignUpFormCompleted() {}
    fun trackUserTappedVerifyPhone() {}
    fun trackUserTappedSetPin() {}
    fun trackUserTappedStartOnboarding() {}
    fun trackUnexpectedErrorOnFinish(code: Long) {}
}
