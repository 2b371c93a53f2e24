/*
 * Reads the remote config flag "LOCK_SESSION_FEATURE_ENABLED" to tell whether the keep-session
 * feature is enabled.
 */
package com.zalrilio.android.security.session.keep.domain

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class IsKeepSessionFeatureTurnOn(private val remoteConfigProvider: RemoteConfigProvider) {

    suspend fun isFeatureEnabled(): Boolean {
        return remoteConfigProvider.fetchBoolean("LOCK_SESSION_FEATURE_ENABLED")
    }

    companion object
}
