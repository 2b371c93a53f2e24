/*
 * Tells whether the QR feature is enabled, by fetching the PYMES_QR_ENABLED boolean from remote
 * config on each call.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.domain

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

internal class IsQrPymesEnabledUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {
    suspend fun isQrPymesEnabled() = remoteConfigProvider.fetchBoolean(TAG_QR_PYMES)

    companion object {
        const val TAG_QR_PYMES = "PYMES_QR_ENABLED"
    }
}
