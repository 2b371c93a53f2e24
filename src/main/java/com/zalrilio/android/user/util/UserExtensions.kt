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
internal suspend fun <T : Any, S> fetchWithCache(
    force: Boolean,
    checker: suspend () -> Result<T?>,
    fetch: suspend () -> Result<S>,
    updateCache: suspend (S) -> Result<T>
): Result<T> {
    // A cached value is returned only when force is false. With force set, or no cached data, the
    // service is called, though the cache is still read first.
    checker().data?.let { if (!force) return it.toSuccess() }
    // A service error is returned as-is and the cache is left alone. On success, the cache
    // update's Result is returned, not the service's.
    return when (val serviceResult = fetch()) {
        is Result.Success -> updateCache(serviceResult.data)

        is Result.Error -> serviceResult
    }
}

/**
 * Create a success in case of having data or create an error
 */
internal fun <T : Any> T?.toResult(): Result<T> = this?.toSuccess() ?: Result.Error(emptyList())
