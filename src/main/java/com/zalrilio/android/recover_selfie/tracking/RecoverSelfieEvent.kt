/*
 * Defines the analytics events of the recover-selfie flow. Each event's track method calls one
 * matching RecoverSelfieTracker hook and ignores the context. RecoverSelfieSender passes an event
 * to every tracker. The first three objects implement Trackable directly, while only the
 * upload-video and set-pin events are subclasses of the sealed class.
 */
package com.zalrilio.android.recover_selfie.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class RecoverSelfieEvent : Trackable<RecoverSelfieTracker> {
    object TrackChangePinError : Trackable<RecoverSelfieTracker> {
        override fun track(tracker: RecoverSelfieTracker, context: Context) {
            tracker.onChangePinError()
        }
    }

    object TrackUserTappedRecoverRedeem : Trackable<RecoverSelfieTracker> {
        override fun track(tracker: RecoverSelfieTracker, context: Context) {
            tracker.onRedeemTapped()
        }
    }

    object TrackUserTappedRecoverSendEmail : Trackable<RecoverSelfieTracker> {
        override fun track(tracker: RecoverSelfieTracker, context: Context) {
            tracker.onSendEmailTapped()
        }
    }

    object TrackUserTappedRecoverUploadVideo : RecoverSelfieEvent() {
        override fun track(tracker: RecoverSelfieTracker, context: Context) {
            tracker.onUploadVideoTapped()
        }
    }

    /**
     * The retry count is kept private and only forwarded to the tracker as the times argument.
     */
    data class TrackUserTappedSetPin(private val retryCount: Int) : RecoverSelfieEvent() {
        override fun track(tracker: RecoverSelfieTracker, context: Context) {
            tracker.onSetPinTapped(retryCount)
        }
    }
}
