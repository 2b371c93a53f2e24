/*
 * Defines the closed set of validator analytics events, each an immutable data object that, when
 * tracked, calls the one matching ValidatorTracker method with its fields in declaration order.
 * Every event here ignores the Context that Trackable supplies. Because the class is sealed, a
 * when over ValidatorEvent can be exhaustive, and adding an event means adding both a subclass
 * here and a method on ValidatorTracker.
 */
package com.zalrilio.validatormodule.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class ValidatorEvent : Trackable<ValidatorTracker> {

    /**
     * Carries both face-match scores as raw floats next to the boolean match outcome, so trackers
     * receive unrounded values.
     */
    data class TrackThalesSelfieCaptured(
        val localAttempt: Int,
        val antiSpoofingScore: Float,
        val similarityScore: Float,
        val isFacematch: Boolean,
        val validationId: String,
        val transactionId: String,
    ) : ValidatorEvent() {
        override fun track(tracker: ValidatorTracker, context: Context) {
            tracker.trackThalesSelfieCaptured(
                localAttempt,
                antiSpoofingScore,
                similarityScore,
                isFacematch,
                validationId,
                transactionId,
            )
        }
    }

    data class TrackIdentityValidationStart(
        val validationId: String,
        val flowName: String,
    ) : ValidatorEvent() {
        override fun track(tracker: ValidatorTracker, context: Context) {
            tracker.trackIdentityValidationStart(validationId, flowName)
        }
    }

    data class TrackIdentityValidationType(
        val validationId: String,
        val type: String,
        val hasSelfie: Boolean,
    ) : ValidatorEvent() {
        override fun track(tracker: ValidatorTracker, context: Context) {
            tracker.trackIdentityValidationType(validationId, type, hasSelfie)
        }
    }

    data class TrackIdentityGetSelfieFailed(
        val validationId: String,
    ) : ValidatorEvent() {
        override fun track(tracker: ValidatorTracker, context: Context) {
            tracker.trackIdentityGetSelfieFailed(validationId)
        }
    }

    /**
     * errorDetail is a non-null String, so callers must pass some value even when the validation
     * did not fail.
     */
    data class TrackIdentityValidationFinish(
        val validationId: String,
        val validationStatus: String,
        val errorDetail: String,
        val transactionId: String,
    ) : ValidatorEvent() {
        override fun track(tracker: ValidatorTracker, context: Context) {
            tracker.trackIdentityValidationFinish(
                validationId,
                validationStatus,
                errorDetail,
                transactionId
            )
        }
    }

}
