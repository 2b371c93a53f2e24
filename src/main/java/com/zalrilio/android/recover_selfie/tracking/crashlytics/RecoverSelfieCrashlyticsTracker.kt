/*
 * Implements the recover tracker by writing one fixed Crashlytics log message when changing the
 * PIN fails.
 */
package com.zalrilio.android.recover_selfie.tracking.crashlytics

import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics

class RecoverSelfieCrashlyticsTracker(
    private val firebaseCrashlytics: FirebaseCrashlytics,
) : RecoverSelfieTracker {

    override fun onChangePinError() = firebaseCrashlytics.log("CHANGE_PIN_ERROR")

    companion object
}
