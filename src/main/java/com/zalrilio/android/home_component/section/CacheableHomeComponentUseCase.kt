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
    val typeToken: TypeToken<*>
    val cacheKey: String
    /**
     * Implementations may override this. Otherwise each one gets the same shared default.
     */
    val cacheDuration: Long
        get() = Duration.b.a()

    /**
     * Serializer and deserializer share typeToken, so it must match the Result that loadData
     * returns. mapResult runs on every emitted result, whether cached or freshly fetched.
     */
    override suspend fun fetch(forceUpdate: Boolean): Flow<HomeComponentState<T>> {
        return processor.getOrFetch(
            key = cacheKey,
            serializer = { data: Result<*> -> gson.toJson(data, typeToken.type) },
            deserializer = { json -> gson.fromJson(json, typeToken) },
            duration = cacheDuration,
            forceUpdate = forceUpdate,
            fetcher = { loadData() },
        ).map { mapResult(it) }
    }
}
