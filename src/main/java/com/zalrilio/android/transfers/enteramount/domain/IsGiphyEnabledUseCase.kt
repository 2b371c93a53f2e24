package com.zalrilio.android.transfers.enteramount.domain

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class IsGiphyEnabledUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {

    companion object {
        private const val giphyFlagParamKey = "GIPHY_ENABLED"
    }

    /**
     * This returns the raw remote config string, and the caller decides what counts as enabled.
     */
    suspend fun isGiphyEnabled() = remoteConfigProvider.fetchStringAsync(giphyFlagParamKey)

}
