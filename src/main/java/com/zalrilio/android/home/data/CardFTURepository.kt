/*
 * Persists whether the card onboarding was seen as one boolean in simple storage. Reads and writes
 * run on the provider's io dispatcher, so callers may suspend from any thread.
 */
package com.zalrilio.android.home.data

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import kotlinx.coroutines.withContext

class CardFTURepository(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val simpleStorageRepository: SimpleStorageRepository
) {

    suspend fun getSawCardOnboarding(): Boolean = withContext(dispatcherProvider.io) {
        // Returns false until a value has been saved under the key.
        simpleStorageRepository.getBoolean(CARD_ONBOARDING_KEY, false)
    }

    suspend fun saveSawCardOnboarding(saw: Boolean) = withContext(dispatcherProvider.io) {
        simpleStorageRepository.putBoolean(CARD_ONBOARDING_KEY, saw)
    }

    companion object {
        private const val CARD_ONBOARDING_KEY = "cardOnboarding"
    }
}
