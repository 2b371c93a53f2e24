/*
 * Security tracker that records each login type as a Crashlytics log message through the held
 * FirebaseCrashlytics instance.
 */
package com.zalrilio.android.security.tracking.crashlytics

import com.zalrilio.android.security.tracking.SecurityTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SecurityCrashlyticsTracker(private val firebaseCrashlytics: FirebaseCrashlytics) : SecurityTracker {


    override fun trackLogin(type: String) {
        firebaseCrashlytics.log(type)
    }
}
