/*
 * Sends service selections to Firebase Analytics and records invalid ticket IDs as Crashlytics log
 * lines.
 */
package com.zalrilio.android.pagomiscuentas.analytics

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent

class PMCFirebaseTracker(
    private val crashlytics: FirebaseCrashlytics
) : PMCTracker {

    override fun trackInvalidTickerId() {
        // This is a log entry, not an analytics event.
        crashlytics.log("Utilities: Download fail with invalid ticket id")
    }

    override fun trackUserServiceSelected(context: Context, service: String?) {
        Firebase.analytics.logEvent("SERVICIOS") {
            // When service is null, no parameter is added and the event is logged bare.
            service?.let {
                param("service", it)
            }
        }
    }
}
