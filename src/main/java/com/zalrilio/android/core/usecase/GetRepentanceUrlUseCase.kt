/*
 * Returns the URL string that remote config holds under a fixed key, suspending while
 * RemoteConfigProvider.fetchString runs.
 */
package com.zalrilio.android.core.usecase

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class GetRepentanceUrlUseCase(
    private val remoteConfigProvider: RemoteConfigProvider,
) {
    suspend fun fetchRepentanceUrl(): String {
        return remoteConfigProvider.fetchString(RepentanceUrlKey)
    }

    companion object {
        private const val RepentanceUrlKey = "REPENTANCE_BUTTON_URL"
    }
}
