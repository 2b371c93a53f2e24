/*
 * Defines the closed set of trackable keychain events. Each event, given a KeyChainTracker,
 * reports itself as an exception.
 */
package com.zalrilio.android.security.keychain.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable
import com.zalrilio.android.security.keychain.error.NoOtpException

sealed class KeyChainEvent : Trackable<KeyChainTracker> {

    /**
     * Builds a new NoOtpException on every track call rather than reusing one.
     */
    object TrackNoOtpError : KeyChainEvent(){
        override fun track(tracker: KeyChainTracker, context: Context) {
            tracker.reportException(NoOtpException())
        }
    }

    /**
     * Hands the wrapped exception to the tracker unchanged.
     */
    data class TrackSecurityException(private val exception: Exception) : KeyChainEvent(){
        override fun track(tracker: KeyChainTracker, context: Context) {
            tracker.reportException(exception)
        }
    }
}
