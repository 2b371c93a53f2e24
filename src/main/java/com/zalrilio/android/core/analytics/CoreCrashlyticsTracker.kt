/*
 * Routes core tracking to Firebase Crashlytics: exceptions are recorded as non-fatals, while
 * events and screen names alike become plain log lines. The context is ignored, and initialize
 * keeps CoreTracker's empty default.
 */
package com.zalrilio.android.core.analytics

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CoreCrashlyticsTracker : CoreTracker {
    override fun recordException(context: Context, exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    override fun logEvent(context: Context, event: String) {
        FirebaseCrashlytics.getInstance().log(event)
    }

    override fun logScreen(context: Context, name: String) {
        FirebaseCrashlytics.getInstance().log(name)
    }
}
