/*
 * Records only recovery errors, by writing the message to the Crashlytics log; the other tracking
 * calls keep the interface's no-op defaults.
 */
package com.zalrilio.android.recover_atm.tracking

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

class RecoverCrashlyticsTracker(private val firebaseCrashlytics: FirebaseCrashlytics) :
    RecoverTracker {

    override fun trackError(context: Context, errorMessage: String) {
        firebaseCrashlytics.log(errorMessage)
    }
}
