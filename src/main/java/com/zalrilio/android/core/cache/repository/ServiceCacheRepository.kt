package com.zalrilio.android.core.cache.repository

import com.zalrilio.android.core.cache.model.ServiceCacheEntry

/**
 * Entries are stored as strings; callers supply the encoder and decoder for their own types.
 */
interface ServiceCacheRepository {
    /**
     * @return [ServiceCacheEntry] if found else null
     */
    fun getEntry(key: String): ServiceCacheEntry?

    suspend fun decode(entry: ServiceCacheEntry, decoder: (String) -> Any?): Any?

    suspend fun put(
        key: String, data: Any?, encoder: (Any?) -> String, timeToLive: Long
    )

    fun remove(key: String)
}
