/*
 * Decides whether to show the upload USD documentation button by fetching a remote config value
 * under a fixed key.
 */
package com.zalrilio.android.exchange.usecase

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class ShouldShowUploadUsdDocumentationButtonUseCase(private val remoteConfigProvider: RemoteConfigProvider) {
    /**
     * Whatever fetchString yields is returned as is, so the caller must interpret it.
     */
    suspend fun shouldShowButton() = remoteConfigProvider.fetchString(BRIDGE_UPLOAD_USD_DOCUMENTATION)

    companion object {
        internal const val BRIDGE_UPLOAD_USD_DOCUMENTATION = "SHOW_BUTTON_UPLOAD_USD_DOCUMENTATION"
    }
}
