/*
 * Declares the tracker callbacks for validator events; every method has an empty default body, so
 * an implementation overrides only the events it reports and silently ignores the rest.
 */
package com.zalrilio.validatormodule.tracking

import com.zalrilio.android.common.analytics.Tracker

interface ValidatorTracker : Tracker {

    fun trackThalesSelfieCaptured(
        localAttempt: Int,
        antiSpoofingScore: Float,
        similarityScore: Float,
        isFacematch: Boolean,
        validationId: String,
        transactionId: String,
    ) {
    }

    fun trackIdentityValidationStart(
        validationId: String,
        flowName: String,
    ) {
    }

    /**
     * The parameter named validationtype receives the event's type field by position.
     */
    fun trackIdentityValidationType(
        validationId: String,
        validationtype: String,
        hasSelfie: Boolean,
    ) {
    }

    fun trackIdentityGetSelfieFailed(
        validationId: String,
    ) {
    }

    fun trackIdentityValidationFinish(
        validationId: String,
        validationStatus: String,
        errorDetail: String,
        transactionId: String,
    ) {
    }


}
