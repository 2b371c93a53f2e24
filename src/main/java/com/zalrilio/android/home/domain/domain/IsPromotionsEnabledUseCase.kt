/*
 * Reads the promotions flag from remote config under a fixed key and returns whatever fetchString
 * yields, uninterpreted.
 */
package com.zalrilio.android.home.domain.domain

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class IsPromotionsEnabledUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {
    companion object {
        private const val promotionsEnabledKey = "PROMOTIONS_ENABLED"
    }

    suspend fun isPromotionsEnabled() = remoteConfigProvider.fetchString(promotionsEnabledKey)
}
