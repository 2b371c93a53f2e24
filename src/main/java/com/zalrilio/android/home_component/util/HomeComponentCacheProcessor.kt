/*
 * Returns a typed value as a one-item Flow, taking it from the service cache when possible and
 * otherwise from a fetch function the caller passes in. getOrFetch builds the storage key, reads
 * the entry, and emits either the decoded cached value or the result of getFromOtherSource.
 * getFromOtherSource runs the fetch and writes only successful results back, with the given time
 * to live.
 */
package com.zalrilio.android.home_component.util

import com.zalrilio.android.core.cache.ServiceCacheProcessor
import com.zalrilio.android.core.cache.model.isValid
import com.zalrilio.android.core.cache.repository.ServiceCacheRepository
import com.zalrilio.android.core.cache.util.ServiceCacheKeyProvider
import com.zalrilio.android.core.data.Result
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.supervisorScope

internal class HomeComponentCacheProcessor(
    private val serviceCacheKeyProvider: ServiceCacheKeyProvider,
    private val serviceCacheRepository: ServiceCacheRepository
) : ServiceCacheProcessor {

    /**
     * Uses the same buildKey step as getOrFetch, so it removes the entry that getOrFetch stored.
     */
    override fun remove(storageKey: String) {
        val cacheEntryKey = serviceCacheKeyProvider.buildKey(storageKey)
        serviceCacheRepository.remove(cacheEntryKey)
    }

    override suspend fun <T> getOrFetch(
        cacheEntryKey: String,
        encoder: (T) -> String,
        decoder: (String) -> T,
        timeToLive: Duration,
        forceRefresh: Boolean,
        suspendFunction: suspend () -> Result<T>
    ): Flow<Result<T>> =
        flow {
            supervisorScope {
                // This built key is also what getFromOtherSource passes to put, so the read and
                // the write use the same entry.
                val encodedKey = serviceCacheKeyProvider.buildKey(cacheEntryKey)
                val entry = serviceCacheRepository.getEntry(encodedKey)

                // The cache is skipped in three cases: a forced refresh, no stored entry, or an
                // entry that isValid rejects. For example, an expired entry with forceRefresh
                // false still leads to a fetch.
                if (forceRefresh || entry == null || !entry.isValid) {
                    emit(getFromOtherSource(encodedKey, encoder, timeToLive, suspendFunction))
                    return@supervisorScope
                }

                // A null from decode means the stored text could not be turned into T. That case
                // falls through to the fetch below instead of emitting a failure.
                val success = serviceCacheRepository.decode<T>(entry, decoder)?.let { Result.Success(it) }
                if (success != null) {
                    emit(success)
                    return@supervisorScope
                }

                emit(getFromOtherSource(encodedKey, encoder, timeToLive, suspendFunction))
            }
        }

    private suspend fun <T> getFromOtherSource(
        cacheEntryKey: String,
        encoder: (T) -> String,
        timeToLive: Duration,
        suspendFunction: suspend () -> Result<T>
    ): Result<T> {

        // Only Result.Success is cached. Any other result is passed through unchanged and nothing
        // is stored, so the next call fetches again.
        return when (val result = suspendFunction()) {
            is Result.Success -> {
                serviceCacheRepository.put(cacheEntryKey, result.data, encoder, timeToLive)
                result
            }

            else -> result
        }
    }
}
