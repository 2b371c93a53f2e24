/*
 * Defines the onboarding analytics events as a closed set, where each event knows which
 * OnBoardingTracker method to call. A caller builds an event and hands it to OnBoardingSender,
 * which calls track once for each tracker. Every subclass ignores the Context. Object events carry
 * no data, while data classes carry one value and compare by it.
 */
package com.zalrilio.android.onboarding.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class OnBoardingEvent : Trackable<OnBoardingTracker> {
    object TrackOnboardingStart : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackOnboardingStart()
    }

    object TrackOnboardingFinish : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackOnboardingFinish()
    }

    /**
     * Passes the id on unchanged; two events with equal ids are equal because this is a data
     * class.
     */
    data class TrackUserId(private val trackingId: String) : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackUserId(trackingId)
    }

    object TrackUserTappedAddress : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackUserTappedAddress()
    }

    object TrackUserTappedMaritalStatus : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackUserTappedMaritalStatus()
    }

    object TrackUserTappedOccupation : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackUserTappedOccupation()
    }

    object TrackUserTappedNationality : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackUserTappedNationality()
    }

    object TrackPreregisterOpenAccountTap : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackPreregisterOpenAccountTap()
    }

    object TrackUserTappedVideoSelfie : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackUserTappedVideoSelfie()
    }

    object TrackUserTappedPictureFront : OnBoardingEvent() {
        /**
         * Always reports a count of 1 for each tap; the event keeps no running total between taps.
         */
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackUserTappedPictureFront(1)
    }

    /**
     * Uses the same fixed count of 1 as the front picture event.
     */
    object TrackUserTappedPictureBack : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackUserTappedPictureBack(1)
    }

    data class TrackOnboardingTrackScreenName(private val screenName: String) : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackScreenName(screenName)
    }

    object TrackInviteAccepted : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) = tracker.trackInviteAccepted()
    }

    /**
     * Equality compares the wrapped Throwable, which uses identity by default, so events for two
     * separate exceptions with the same message are not equal.
     */
    data class TrackUnexpectedError(private val throwable: Throwable) : OnBoardingEvent() {

        override fun track(tracker: OnBoardingTracker, context: Context) {
            tracker.trackUnexpectedError(throwable)
        }
    }

    /**
     * The duration is forwarded as given; this class checks neither its unit nor its range.
     */
    data class TrackUserTappedCompleteOnboarding(private val duration: Long) : OnBoardingEvent() {

        override fun track(tracker: OnBoardingTracker, context: Context) {
            tracker.trackUserTappedCompleteOnboarding(duration)
        }
    }

    object TrackSignUpFormCompleted : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) {
            tracker.trackSignUpFormCompleted()
        }
    }

    object TrackUserTappedVerifyPhone : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) {
            tracker.trackUserTappedVerifyPhone()
        }
    }

    /**
     * Unlike its siblings this name has no Track prefix, but it dispatches to
     * trackUserTappedSetPin in the same way.
     */
    object UserTappedSetPin : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) {
            tracker.trackUserTappedSetPin()
        }
    }

    object TrackUserTappedStartOnboarding : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) {
            tracker.trackUserTappedStartOnboarding()
        }
    }

    /**
     * Carries a Long code instead of a Throwable and routes it to trackUnexpectedErrorOnFinish.
     */
    data class TrackUnexpectedErrorOnFinish(private val code: Long) : OnBoardingEvent() {
        override fun track(tracker: OnBoardingTracker, context: Context) {
            tracker.trackUnexpectedErrorOnFinish(code)
        }
    }
}
