package com.zalrilio.android.home_component.section

import com.zalrilio.android.core.cache.ServiceCacheProcessor
import com.zalrilio.android.core.data.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface CacheableHomeComponentUseCase<T, R> : HomeComponentUseCase<T, R> {
    val processor: ServiceCacheProcessor
    val gson: Gson
    val cachedType: TypeToken<R>
    val cacheKey: String
    /**
     * Implementations may override this. Otherwise each one gets the same shared default.
     */
    val cacheDuration: Duration
        get() = Duration.INFINITE

    /**
     * Serializer and deserializer share cachedType, so it must match the data that loadData
     * returns. mapResult runs on every emitted result, whether cached or freshly fetched.
     */
    override suspend fun fetch(forceUpdate: Boolean): Flow<HomeComponentState<T>> {
        return processor.getOrFetch(
            key = cacheKey,
            serializer = { data: R -> gson.toJson(data, cachedType.type) },
            deserializer = { json -> gson.fromJson(json, cachedType) },
            duration = cacheDuration,
            forceUpdate = forceUpdate,
            fetcher = { loadData() },
        ).map { mapResult(it) }
    }
}
