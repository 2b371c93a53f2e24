/*
 * Reports each error passed to this DocumentTracker to Firebase Crashlytics as a non-fatal
 * exception.
 */
package com.zalrilio.android.documentation.common.tracking.crashlytics

import com.zalrilio.android.documentation.common.tracking.DocumentTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DocumentCrashlyticsTracker(
    private val firebaseCrashlytics: FirebaseCrashlytics
) : DocumentTracker {
    override fun trackError(exception: Exception) {
        firebaseCrashlytics.recordException(exception)
    }
}
