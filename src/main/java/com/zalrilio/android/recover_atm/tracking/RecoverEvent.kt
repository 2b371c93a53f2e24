/*
 * Defines the recovery events that can be sent, each calling the one RecoverTracker method that
 * fits it with its stored text. Every RecoverTracker method has an empty default, so a tracker
 * ignores any event whose method it does not override. For example, RecoverError reaches only
 * trackers that override trackError, such as the Crashlytics one.
 */
package com.zalrilio.android.recover_atm.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class RecoverEvent : Trackable<RecoverTracker> {

    data class RecoverOption(private val option: String) : RecoverEvent() {
        override fun track(tracker: RecoverTracker, context: Context) {
            tracker.trackRecoveryMode(context, option)
        }
    }

    data class RecoverError(private val message: String) : RecoverEvent() {
        override fun track(tracker: RecoverTracker, context: Context) {
            tracker.trackError(context, message)
        }
    }

    data class InvalidAtmCode(private val message: String) : RecoverEvent() {
        override fun track(tracker: RecoverTracker, context: Context) {
            tracker.trackInvalidAtmCode(context, message)
        }
    }

    /**
     * Carries no data, so a single shared object serves every success.
     */
    object ChangePinSuccess : RecoverEvent() {
        override fun track(tracker: RecoverTracker, context: Context) {
            tracker.trackSuccess(context)
        }
    }
}
