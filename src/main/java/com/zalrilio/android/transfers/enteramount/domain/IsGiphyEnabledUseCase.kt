/*
 * Reads the GIPHY_ENABLED boolean from remote config, suspending while the provider's fetchBoolean
 * runs.
 */
package com.zalrilio.android.transfers.enteramount.domain

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class IsGiphyEnabledUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {

    companion object {
        private const val giphyFlagParamKey = "GIPHY_ENABLED"
    }

    suspend fun isGiphyEnabled() = remoteConfigProvider.fetchBoolean(giphyFlagParamKey)

}
