/*
 * Reads a JSON string from remote configuration under the key CRYPTO_OPS_STATUS, parses it with
 * Gson into the config model, and copies its buy and sell flags into the UI status model.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.crypto.data.models.CryptoOperationsStatusRemoteConfig
import com.zalrilio.crypto.ui.models.CryptoOperationsStatusModel

class GetCryptoOperationsStatusUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {

    /**
     * Each call fetches and parses the config again; nothing is kept between calls.
     */
    suspend fun getOperationsStatus(): CryptoOperationsStatusModel {
        return with(DecoderUtils.plainGson) {
            fromJson(
                remoteConfigProvider.fetchString(REMOTE_CONFIG_OPERATION_STATUS),
                CryptoOperationsStatusRemoteConfig::class.java
            )
        }.let { operationsStatus ->
            CryptoOperationsStatusModel(
                isBuyEnabled = operationsStatus.isBuyEnabled,
                isSellEnabled = operationsStatus.isSellEnabled
            )
        }
    }


    companion object {
        const val REMOTE_CONFIG_OPERATION_STATUS = "CRYPTO_OPS_STATUS"
    }

}
