package com.zalrilio.android.pymespaymentslink.mybusiness.domain

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

internal class IsQrPymesEnabledUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {
    /**
     * Returns the raw remote config string for this key; callers decide what counts as enabled.
     */
    suspend fun isQrPymesEnabled() = remoteConfigProvider.fetchString(TAG_QR_PYMES)

    companion object {
        const val TAG_QR_PYMES = "PYMES_QR_ENABLED"
    }
}
