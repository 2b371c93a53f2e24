package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class IsHomeV2EnabledUseCase(
    private val remoteConfigProvider: RemoteConfigProvider,
) {
    /**
     * Returns the raw remote config string. Callers decide which values count as enabled.
     */
    suspend fun isEnabled(): String = remoteConfigProvider.fetchString(IS_HOME_V2_ENABLED_KEY)

    companion object {
        private const val IS_HOME_V2_ENABLED_KEY = "IS_HOME_V2_ENABLED"
    }
}
