/*
 * Fetches the TRANSFERS_ENABLED remote config string and parses it as JSON into TransfersStatus.
 * If fetching or parsing throws, both flags default to true.
 */
package com.zalrilio.android.core.provider.transfer

import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class TransferStatusProvider (
    private val remoteConfigProvider: RemoteConfigProvider
) {

    suspend operator fun invoke(): TransfersStatus {
        return try {
            val response: String = remoteConfigProvider.fetchString(TRANSFERS_ENABLED)
            DecoderUtils.plainGson.fromJson(response, TransfersStatus::class.java)!!
        } catch (e: java.lang.Exception) {
            // A null parse result fails the !! above and lands here too, as does any other
            // exception.
            TransfersStatus(true, true)
        }
    }

    companion object {
        private const val TRANSFERS_ENABLED = "TRANSFERS_ENABLED"
    }
}
