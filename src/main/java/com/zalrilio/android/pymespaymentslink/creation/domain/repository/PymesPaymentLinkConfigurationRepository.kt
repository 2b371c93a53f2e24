/*
 * Loads and saves the payment link creation configuration as JSON in simple storage, with both
 * calls running on the IO dispatcher. fetchLastConfigs decodes the stored JSON or builds a fresh
 * default, then caches the result in paymentLinkConfig. saveNewConfig writes that cached value
 * back under the same key, so paymentLinkConfig must already be set when it runs.
 */
package com.zalrilio.android.pymespaymentslink.creation.domain.repository

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymespaymentslink.creation.domain.usecase.GetPaymentCreationLinkDefaultConfigUseCase
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentLinkConfiguration
import kotlinx.coroutines.withContext

class PymesPaymentLinkConfigurationRepository(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getDefaultConfig: GetPaymentCreationLinkDefaultConfigUseCase,
    private val simpleStorageRepository: SimpleStorageRepository
) {
    /**
     * Reading this before fetchLastConfigs or an outside assignment sets it throws.
     */
    lateinit var paymentLinkConfig: PymesPaymentLinkConfiguration

    suspend fun fetchLastConfigs(): PymesPaymentLinkConfiguration {
        return withContext(dispatcherProvider.io) {
            // Starts from the last saved configuration, or the default one when none is saved
            val lastConfigJson = simpleStorageRepository.getString(KEY_LAST_PAYMENT_LINK_CONFIG)
            // Whichever config is chosen, stored or default, is cached before returning, so a
            // later saveNewConfig persists that config.
            return@withContext (DecoderUtils.plainGson.fromJson(lastConfigJson, PymesPaymentLinkConfiguration::class.java)
                ?: getDefaultConfig.createDefaultConfig()).also { paymentLinkConfig = it }
        }
    }

    suspend fun saveNewConfig() {
        withContext(dispatcherProvider.io) {
            simpleStorageRepository.putString(
                KEY_LAST_PAYMENT_LINK_CONFIG,
                DecoderUtils.plainGson.toJson(paymentLinkConfig)
            )
        }
    }

    companion object {
        const val KEY_LAST_PAYMENT_LINK_CONFIG = "LAST_PAYMENT_LINK_CONFIG"
    }
}
