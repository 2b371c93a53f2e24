/*
 * Loads cross-selling banner settings by reading one fixed remote config key as a string and
 * parsing it with Gson into BannerRemoteConfig.
 */
package com.zalrilio.android.transactions.domain.banner.usecase

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.transactions.domain.banner.model.BannerRemoteConfig
import com.google.gson.Gson

class GetBannerContentUseCase(
    private val remoteConfigProvider: RemoteConfigProvider) {
    suspend fun fetchBannerContent(): BannerRemoteConfig {
        // Suspends while the provider fetches the value.
        val remoteBannerConfig = remoteConfigProvider.fetchString(CROSS_SELLING_BANNERS_CONTENT)
        return parseConfig(remoteBannerConfig)
    }

    private fun parseConfig(rawConfig: String): BannerRemoteConfig =
        Gson().fromJson(rawConfig, BannerRemoteConfig::class.java) ?: BannerRemoteConfig(emptyList())

    companion object {
        private const val CROSS_SELLING_BANNERS_CONTENT = "CROSS_SELLING_BANNERS_CONTENT"
    }
}
