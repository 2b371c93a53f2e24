/*
 * Reads string, boolean and number values from Firebase Remote Config, moving each read onto the
 * IO dispatcher so callers can suspend from any thread.
 */
package com.zalrilio.android.runtime_config.data.remote

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.withContext

/**
 * The constructor is internal, so only code in this module can create instances.
 */
class RemoteConfigProviderDefault internal constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val remoteConfig: FirebaseRemoteConfig
) : RemoteConfigProvider {

    /**
     * Each call reads whatever values Firebase has already activated; nothing here fetches or
     * activates new ones.
     */
    override suspend fun fetchString(key: String): String = withContext(dispatcherProvider.io) {
        remoteConfig.getString(key)
    }

    override suspend fun fetchBoolean(key: String): Boolean = withContext(dispatcherProvider.io) {
        remoteConfig.getBoolean(key)
    }

    override suspend fun fetchNumber(key: String): Long = withContext(dispatcherProvider.io) {
        remoteConfig.getLong(key)
    }
}
