/*
 * Fulfils the keychain tracker contract by recording each reported exception in Firebase
 * Crashlytics as a non-fatal.
 */
package com.zalrilio.android.security.keychain.tracking.crashlytics

import com.zalrilio.android.security.keychain.tracking.KeyChainTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics

class KeyChainCrashlyticsTracker(
    private val firebaseCrashlytics: FirebaseCrashlytics
) : KeyChainTracker {

    override fun reportException(exception: Exception) {
        firebaseCrashlytics.recordException(exception)
    }
}
