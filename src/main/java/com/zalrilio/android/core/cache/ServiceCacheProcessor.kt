package com.zalrilio.android.core.cache

import com.zalrilio.android.core.data.Result
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

interface ServiceCacheProcessor {
    /**
     * The serializer and deserializer must undo each other, so that a value stored as a string
     * decodes back to the same T.
     */
    suspend fun <T> getOrFetch(
        key: String,
        serializer: (T) -> String,
        deserializer: (String) -> T,
        duration: Duration,
        forceUpdate: Boolean,
        fetcher: suspend () -> Result<T>
    ): Flow<Result<T>>

    fun remove(storageKey: String)
}
