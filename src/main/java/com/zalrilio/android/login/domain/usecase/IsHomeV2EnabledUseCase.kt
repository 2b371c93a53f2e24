package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class IsHomeV2EnabledUseCase(
    private val remoteConfigProvider: RemoteConfigProvider,
) {
    /**
     * Returns the remote config flag, or null when it is not set.
     */
    suspend fun isEnabled(): Boolean? = remoteConfigProvider.fetchBoolean(IS_HOME_V2_ENABLED_KEY)

    companion object {
        private const val IS_HOME_V2_ENABLED_KEY = "IS_HOME_V2_ENABLED"
    }
}
