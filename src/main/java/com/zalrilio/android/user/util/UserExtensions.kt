package com.zalrilio.android.user.util

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

/**
 * Try to fetch with optional force refresh from respository
 *
 * At first try to get cache result
 * if cache result was found and force is not set return it
 * or try to get service result then try to update cache with service result.
 */
internal suspend fun fetchWithCache(
    force: Boolean,
    cacheFunc: suspend () -> Result,
    serviceFunc: suspend () -> Result,
    updateCache: suspend (Any?) -> Result
): Result {
    // A cached value is returned only when force is false. With force set, or no cached data, the
    // service is called, though the cache is still read first.
    cacheFunc().data?.let { if (!force) return it.toSuccess() }
    // A service error is returned as-is and the cache is left alone. On success, the cache
    // update's Result is returned, not the service's.
    return when (val serviceResult = serviceFunc()) {
        is Result.Success -> updateCache(serviceResult.data)

        is Result.Error -> serviceResult
    }
}

/**
 * Create a success in case of having data or create an error
 */
internal fun Any?.toResult(): Result = this?.toSuccess() ?: Result.Error(emptyList())
