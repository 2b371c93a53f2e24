package com.zalrilio.android.core.cache

import kotlin.time.Duration

interface ServiceCacheProcessor {
    /**
     * The encoder and decoder must undo each other, so that a value stored as R decodes back to
     * the same T.
     */
    suspend fun <T : Any, R : Any?> getOrFetch(
        storageKey: String,
        encoder: (T) -> R,
        decoder: (R) -> T,
        timeToLive: Duration,
        forceUpdate: Boolean,
        suspendFunction: suspend () -> Result<T>
    ): Result<T>

    fun remove(storageKey: String)
}
